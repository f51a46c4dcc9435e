/*
 * Turns a ResultPdfOcr reply into updates on the OcrResultCallback given at construction, and for
 * quota outcomes on the PdfView reached through that callback's presenter. Ok sends the recognized
 * text, quota and status to onResult. ServerUpdate shows the maintenance string, and NotDetected
 * calls showEmpty. AlreadyDonated and ExceedApiLimit show a quota message, make the result visible
 * and stop processing. Other messages and unsuccessful replies show the internet error, an
 * exception in onResponse shows the result error, and onFailure shows the internet error.
 */
package app.api2;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.pdf.viewer.OcrResultCallback;
import app.pdf.viewer.PdfPresenter;
import app.pdf.viewer.PdfView;


import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultPdfOcr;

public final class OcrResponseCallback implements Callback<ResultPdfOcr> {

	public final OcrResultCallback view;

	public final Context context;

	public OcrResponseCallback(Context context, OcrResultCallback view) {

		this.context = context;
		this.view = view;
	}

	@Override
	public void onResponse(Call<ResultPdfOcr> call, Response<ResultPdfOcr> response) {

		try
		{
			boolean hasResult = false;
			response.toString();
			if (response.isSuccessful())
			{
				ResultPdfOcr result = response.body();
				result.toString();
				final String message = result.getMessage();
				switch (message)
				{
					case "Ok":
					{
						String text = result.getData().getText();
						// TextUtils.isEmpty treats null as empty, so a null text becomes "" and
						// then takes the empty-result branch below.
						if (TextUtils.isEmpty(text))
						{
							text = "";
						}
						if (text.isEmpty())
						{
							// Formats text_result_empty with the OCR detect-type label as its
							// argument, so onResult receives that sentence instead of blank text.
							text = this.context.getString(R.string.text_result_empty, this.context.getString(R.string.text_detect_type_ocr));
						}
						((OcrResultCallback) this.view).onResult(result.getUserInfo().isLogin(), text, result.getData().getQuota(), result.getData().getDStatus());
						hasResult = true;
						break;
					}
					case "ServerUpdate":
					{
						String errorMessage = this.context.getString(R.string.text_api_system_maintenance);
						((OcrResultCallback) this.view).showError(errorMessage);
						hasResult = true;
						break;
					}

					case "AlreadyDonated":
					{
						// Quota outcomes go to the PdfView taken from the presenter, not to the
						// callback itself, and each call casts the view to PdfView.
						PdfPresenter presenter = ((OcrResultCallback) this.view).presenter;
						((PdfView) presenter.getView()).showResMessage(R.string.text_pdf_quota_donation_already);
						((PdfView) presenter.getView()).setResultVisible(true);
						((PdfView) presenter.getView()).setProcessing(false);
						hasResult = true;
						break;
					}
					case "ExceedApiLimit":
					{
						PdfPresenter presenter = ((OcrResultCallback) this.view).presenter;
						// Sets quotaExceeded on the presenter before updating the view;
						// AlreadyDonated leaves that flag unchanged.
						presenter.quotaExceeded = true;
						presenter.getView().showResMessage(R.string.text_pdf_quota_exceed);
						presenter.getView().setResultVisible(true);
						presenter.getView().setProcessing(false);
						hasResult = true;
						break;
					}
					case "NotDetected":
					{
						((OcrResultCallback) this.view).showEmpty();
						// With no break, this case runs on into default, which only breaks, so
						// hasResult stays true and no error follows.
						hasResult = true;
					}
					default:
						break;
				}
			}
			if (!hasResult)
			{
				// Unlisted messages and non-success statuses show the internet error string here,
				// while the catch below uses the result error.
				String errorMessage = this.context.getString(R.string.error_internet);
				((OcrResultCallback) this.view).showError(errorMessage);
			}
		}
		catch (Exception exception)
		{
			exception.toString();
			String errorMessage = this.context.getString(R.string.error_result);
			((OcrResultCallback) this.view).showError(errorMessage);
		}
	}

	@Override
	public void onFailure(Call<ResultPdfOcr> call, Throwable throwable) {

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
			((OcrResultCallback) this.view).showError(errorMessage);
		}
	}
}
