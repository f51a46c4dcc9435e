/*
 * Handles a retrofit reply carrying a ResultList of LocationData for the ItemListCallback held in
 * presenter, matching AuthorizedListCallback branch for branch. A successful reply is routed by
 * its message text. Ok sends the login flag and data to showItems, NotAuthorized sends the flag
 * with an empty list, and ServerUpdate shows the maintenance string. Anything else, including an
 * unsuccessful status or an exception from a null body or message, shows the result error, and
 * onFailure shows the internet error.
 */
package app.api2;

import android.content.Context;

import java.util.Objects;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.LocationData;
import tuat.kr.sullivan.data.restful.model.ResultList;

public final class ListResponseCallback implements Callback<ResultList<LocationData>>
{
	public final ItemListCallback presenter;
	public final Context context;

	public ListResponseCallback(ItemListCallback presenter, Context context) {

		this.presenter = presenter;
		this.context = context;
	}

	@Override
	public void onResponse(Call<ResultList<LocationData>> call, Response<ResultList<LocationData>> response) {

		try
		{
			// Records whether a listed message was handled; left false, it lets the fallback error
			// below run.
			boolean close = false;
			Objects.toString(response);
			if (response.isSuccessful())
			{
				final ResultList<LocationData> result = response.body();
				result.toString();
				// A null message makes the switch throw, so that case ends in the catch with the
				// result error.
				final String message = result.getMessage();
				switch (message)
				{
					case "Ok":
					{
						this.presenter.showItems(result.getUserInfo().isLogin(), result.getData());
						close = true;
						break;
					}
					case "NotAuthorized":
					{
						// The empty list is created here, so the view gets no server items but
						// still learns the login state.
						this.presenter.showItems(result.getUserInfo().isLogin(), new ArrayList<>());
						close = true;
						break;
					}
					case "ServerUpdate":
					{
						String errorMessage = this.context.getString(R.string.text_api_system_maintenance);
						this.presenter.showMessage(errorMessage);
						close = true;
						break;
					}
					default:
						break;
				}
			}
			if (!close)
			{
				String errorMessage = this.context.getString(R.string.error_result);
				this.presenter.showMessage(errorMessage);
			}
		}
		catch (Exception exception)
		{
			exception.toString();
			String errorMessage = this.context.getString(R.string.error_result);
			this.presenter.showMessage(errorMessage);
		}
	}

	@Override
	public void onFailure(Call<ResultList<LocationData>> call, Throwable throwable) {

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
			this.presenter.showMessage(errorMessage);
		}
	}
}
