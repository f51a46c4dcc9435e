/*
 * Turns the reply to a ResultBase request into one call on the presenter given at construction:
 * showResult for a yes/no outcome, or showMessage with a localized string. onResponse picks the
 * call from the reply's message text. An unsuccessful reply, an unlisted message, or an exception
 * while reading the body all end in the generic result error. onFailure runs when no reply arrives
 * and shows the internet error string.
 */
package app.api2;

import android.content.Context;

import content.AdultPresenter;

import http.Call;
import http.Callback;
import http.Response2;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;

public final class AdultContentCallback implements Callback<ResultBase>{

	/**
	 * Declared as ObjectCallback but holding the AdultPresenter passed in, so every outcome goes
	 * to that presenter.
	 */
	public final ObjectCallback view;
	public final Context context;

	public AdultContentCallback(Context context, AdultPresenter presenter) {

		this.view = presenter;
		this.context = context;
	}

	@Override
	public void onResponse(Call<ResultBase> call, Response2<ResultBase> response) {

		try
		{
			// Stays false unless a listed message was handled, which decides whether the generic
			// error below also runs.
			boolean done = false;
			if (response.rawResponse.successful)
			{
				ResultBase result = response.body;
				result.toString();
				final String message = result.getMessage();
				switch (message)
				{
					// Ok and NotAuthorized both call showResult with a null first argument, so
					// only the boolean tells them apart.
					case "Ok":
					{
						this.view.showResult(null, true);
						done = true;
						break;
					}
					case "NotAuthorized":
					{
						this.view.showResult(null, false);
						done = true;
						break;
					}
					case "AdultContent":
					{
						final String errorMessage = this.context.getString(R.string.warning_adult_content);
						this.view.showMessage(errorMessage);
						done = true;
						break;
					}
					case "ServerUpdate":
					{
						String errorMessage = this.context.getString(R.string.text_api_system_maintenance);
						this.view.showMessage(errorMessage);
						done = true;
						break;
					}
					default:
						break;
				}
			}
			if (!done)
			{
				String errorMessage = this.context.getString(R.string.error_result);
				this.view.showMessage(errorMessage);
			}
		}
		catch (Exception exception)
		{
			// A null body or message lands here, because switch on a null String throws, and shows
			// the same error as an unhandled reply.
			exception.toString();
			String errorMessage = this.context.getString(R.string.error_result);
			this.view.showMessage(errorMessage);
		}
	}

	@Override
	public void onFailure(Call<ResultBase> call, Throwable throwable) {

		try
		{
			throwable.toString();
		}
		catch (Exception exception)
		{
			exception.toString();
		}
		finally
		{
			String errorMessage = this.context.getString(R.string.error_internet);
			this.view.showMessage(errorMessage);
		}
	}
}
