/*
 * Handles a retrofit reply carrying a ResultList of BusStopData for the ItemListCallback given at
 * construction. On a successful reply the message text picks the branch. Ok passes the login flag
 * and data to showItems, NotAuthorized passes the flag with a new empty list, and ServerUpdate
 * shows the maintenance string. An unlisted message, an unsuccessful status or an exception while
 * reading the body shows the result error, and onFailure shows the internet error.
 */
package app.api2;

import android.content.Context;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Objects;

import java.util.ArrayList;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.BusStopData;
import tuat.kr.sullivan.data.restful.model.ResultList;

public final class TagListCallback implements Callback<ResultList<BusStopData>> {

	public final ItemListCallback view;
	public final Context context;

	public TagListCallback(ItemListCallback presenter, Context context) {

		this.view = presenter;
		this.context = context;
	}

	@Override
	public void onResponse(Call<ResultList<BusStopData>> call, Response<ResultList<BusStopData>> response) {

		try
		{
			// True once a listed message is handled; otherwise the fallback below shows the result
			// error.
			boolean close = false;
			Objects.toString(response);
			if (response.isSuccessful())
			{
				ResultList<BusStopData> result = response.body();
				result.toString();
				final String message = result.getMessage();
				switch (message)
				{
					case "Ok":
					{
						// The data list is passed as the body gives it, so a null list reaches
						// showItems as null.
						this.view.showItems(result.getUserInfo().isLogin(), result.getData());
						close = true;
						break;
					}
					case "NotAuthorized":
					{
						// A fresh empty list keeps NotAuthorized from showing stale items while
						// still passing the login state.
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
	public void onFailure(Call<ResultList<BusStopData>> call, Throwable throwable) {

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
