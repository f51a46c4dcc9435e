/*
 * Converts the retrofit reply for a list of LocationData into a call on the ItemListCallback given
 * at construction. On a successful reply the message text picks the outcome. Ok passes the login
 * flag and the server list to showItems, NotAuthorized passes the login flag with a fresh empty
 * list, and ServerUpdate shows the maintenance string. Any other message, an unsuccessful status
 * or an exception while reading the body shows the generic result error, and onFailure shows the
 * internet error.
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

public final class AuthorizedListCallback implements Callback<ResultList<LocationData>> {

	public final ItemListCallback view;
	public final Context context;

	public AuthorizedListCallback(ItemListCallback presenter, Context context) {

		this.view = presenter;
		this.context = context;
	}

	@Override
	public void onResponse(Call<ResultList<LocationData>> call, Response<ResultList<LocationData>> response) {

		try
		{
			// Set only by a handled message. A new case that forgets to set it would also trigger
			// the generic error after its own outcome.
			boolean close = false;
			Objects.toString(response);
			if (response.isSuccessful())
			{
				ResultList<LocationData> result = response.body();
				result.toString();
				final String message = result.getMessage();
				switch (message)
				{
					case "Ok":
					{
						// getData() goes to showItems unchanged, so a null list reaches the view
						// as null.
						this.view.showItems(result.getUserInfo().isLogin(), result.getData());
						close = true;
						break;
					}
					case "NotAuthorized":
					{
						// NotAuthorized still reports the login flag, with a new empty list in
						// place of server data.
						this.view.showItems(result.getUserInfo().isLogin(), new ArrayList<>());
						close = true;
						break;
					}
					case "ServerUpdate":
					{
						String errorMessage = this.context.getString(R.string.text_api_system_maintenance);
						this.view.showMessage(errorMessage);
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
			this.view.showMessage(errorMessage);
		}
	}
}
