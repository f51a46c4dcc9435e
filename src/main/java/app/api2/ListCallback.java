/*
 * Delivers a ResultQnAs reply to the presenter given at construction, which arrives as a
 * BoardListCallback and is kept as an ItemListCallback. Ok passes the login flag and the data
 * list, with null replaced by an empty list. NotAuthorized passes false and a null list, and
 * ServerUpdate shows the maintenance string. Unhandled messages, unsuccessful replies and
 * exceptions show the generic result error, and onFailure shows the internet error.
 */
package app.api2;

import android.content.Context;

import java.util.ArrayList;

import app.qna.BoardListCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultQnAs;

public final class ListCallback implements Callback<ResultQnAs>
{
	public final ItemListCallback view;
	public final Context context;

	public ListCallback(BoardListCallback presenter, Context context) {

		this.view = presenter;
		this.context = context;
	}

	@Override
	public void onResponse(Call<ResultQnAs> call, Response<ResultQnAs> response) {

		try
		{
			boolean hasResult = false;
			if (response.isSuccessful())
			{
				ResultQnAs result = response.body();
				result.toString();
				final String message = result.getMessage();
				switch (message)
				{
					case "Ok":
					{
						// A null data list becomes a new empty ArrayList, so showItems always gets
						// a list on Ok.
						this.view.showItems(result.getUserInfo().isLogin(), result.getData() == null ? new ArrayList<>() : result.getData());
						hasResult = true;
						break;
					}
					case "NotAuthorized":
					{
						// The login flag is forced to false and the list is null, not empty,
						// unlike the Ok branch.
						this.view.showItems(false, null);
						hasResult = true;
						break;
					}
					case "ServerUpdate":
					{
						String errorMessage = this.context.getString(R.string.text_api_system_maintenance);
						this.view.showMessage(errorMessage);
						hasResult = true;
						break;
					}
					default:
						break;
				}
			}
			if (!hasResult)
			{
				String errorMessage = this.context.getString(R.string.error_result);
				this.view.showMessage(errorMessage);
			}
		}
		catch (Exception exception)
		{
			exception.toString();
			String errorMessage = this.context.getString(R.string.error_result);
			this.view.showMessage(errorMessage);
		}
	}

	@Override
	public void onFailure(Call<ResultQnAs> call, Throwable throwable) {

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
