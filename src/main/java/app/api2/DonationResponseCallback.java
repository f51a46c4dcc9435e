/*
 * Maps the reply to a ResultBase request onto the LoadingCallback given at construction. Ok sets
 * progress visibility from the login flag, AlreadyDonated hides progress, AlreadyQuotaUsed shows
 * it, and ServerUpdate shows the maintenance string through showError. An unsuccessful reply or an
 * unlisted message shows the internet error string, not the result error. An exception inside
 * onResponse shows the result error, and onFailure also shows the internet error.
 */
package app.api2;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultBase;

public final class DonationResponseCallback implements Callback<ResultBase> {

	public final LoadingCallback view;
	public final Context context;

	public DonationResponseCallback(LoadingCallback view, Context context) {

		this.view = view;
		this.context = context;
	}

	@Override
	public void onResponse(Call<ResultBase> call, Response<ResultBase> response) {

		try
		{
			boolean close = false;
			if (response.isSuccessful())
			{
				ResultBase result = response.body();
				result.toString();
				final String message = result.getMessage();
				// A null message makes this switch throw NullPointerException, which the catch
				// below turns into the result error.
				switch (message)
				{
					case "Ok":
						// The login flag is passed, not a fixed value, so Ok's visibility depends
						// on userInfo; a null userInfo throws and ends in the catch.
						this.view.setProgressVisible(result.getUserInfo().isLogin());
						close = true;
						break;
					case "AlreadyDonated":
					{
						this.view.hideProgress();
						close = true;
						break;
					}
					case "AlreadyQuotaUsed":
					{
						this.view.showProgress();
						close = true;
						break;
					}
					case "ServerUpdate":
					{
						String errorMessage = this.context.getString(R.string.text_api_system_maintenance);
						this.view.showError(errorMessage);
						close = true;
						break;
					}
					default:
						break;
				}
			}
			if (!close)
			{
				String errorMessage = this.context.getString(R.string.error_internet);
				this.view.showError(errorMessage);
			}
		}
		catch (Exception exception)
		{
			exception.toString();
			String errorMessage = this.context.getString(R.string.error_result);
			this.view.showError(errorMessage);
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
			this.view.showError(errorMessage);
		}
	}
}
