package app.api2;

import android.content.Context;
import android.text.TextUtils;

import http.Call;
import http.Callback;
import http.Response2;

import ocr.OcrResultHandler;
import ocr.PdfOcrPresenter;
import ocr.PdfOcrView;

import presenter.BasePresenter;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultPdfOcr;

/**
 * Only an OcrResultHandler can be passed in, so the casts of view below always hold.
 */
public final class OcrResponseCallback implements Callback<ResultPdfOcr> {

	public final OcrView view;

	public final Context context;

	public OcrResponseCallback(Context context, OcrResultHandler view) {

		this.context = context;
		this.view = view;
	}

	@Override
	public void onResponse(Call<ResultPdfOcr> call, Response2<ResultPdfOcr> response) {

		try
		{
			// Stays false for unsuccessful responses and unknown messages, which then show the
			// internet error.
			boolean hasResult = false;
			response.toString();
			if (response.rawResponse.successful)
			{
				ResultPdfOcr result = response.body;
				result.toString();
				final String message = result.getMessage();
				switch (message)
				{
					case "Ok":
					{
						String text = result.getData().getText();
						// TextUtils.isEmpty also treats null as empty, so a null text becomes ""
						// before the next check.
						if (TextUtils.isEmpty(text))
						{
							text = "";
						}
						if (text.isEmpty())
						{
							// An empty result is replaced by a localized empty-result message that
							// names the OCR detection type.
							text = this.context.getString(R.string.text_result_empty, this.context.getString(R.string.text_detect_type_ocr));
						}
						((OcrResultHandler) this.view).onResult(result.getUserInfo().isAuthorized(), text, result.getData().getQuota(), result.getData().getPageCount());
						hasResult = true;
						break;
					}
					case "ServerUpdate":
					{
						String errorMessage = this.context.getString(R.string.text_api_system_maintenance);
						((OcrResultHandler) this.view).onError(errorMessage);
						hasResult = true;
						break;
					}

					case "AlreadyDonated":
					{
						// Shows the notice, marks the job finished and stops loading, without
						// setting quotaExceeded.
						BasePresenter presenter = ((OcrResultHandler) this.view).presenter;
						((PdfOcrView) presenter.getView()).showNotice(R.string.text_pdf_quota_donation_already);
						((PdfOcrView) presenter.getView()).setFinished(true);
						((PdfOcrView) presenter.getView()).setLoading(false);
						hasResult = true;
						break;
					}
					case "ExceedApiLimit":
					{
						PdfOcrPresenter presenter = ((OcrResultHandler) this.view).presenter;
						// Unlike AlreadyDonated, this records on the presenter that the quota is
						// exceeded.
						presenter.quotaExceeded = true;
						presenter.getView().showNotice(R.string.text_pdf_quota_exceed);
						presenter.getView().setFinished(true);
						presenter.getView().setLoading(false);
						hasResult = true;
						break;
					}
					// There is no break here. Execution falls into default, which only breaks, so
					// no error follows showEmpty.
					case "NotDetected":
					{
						((OcrResultHandler) this.view).showEmpty();
						hasResult = true;
					}
					default:
						break;
				}
			}
			if (!hasResult)
			{
				String errorMessage = this.context.getString(R.string.error_internet);
				((OcrResultHandler) this.view).onError(errorMessage);
			}
		}
		catch (Exception exception)
		{
			exception.toString();
			String errorMessage = this.context.getString(R.string.error_result);
			((OcrResultHandler) this.view).onError(errorMessage);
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
			((OcrResultHandler) this.view).onError(errorMessage);
		}
	}
}
