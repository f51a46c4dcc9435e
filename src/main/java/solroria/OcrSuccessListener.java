package solroria;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The text read on the picked picture: kept for ValidationCompleteListener, which has it checked
 * for private data by entity extraction. The flags stay as they are; only that check sets a
 * refusal.
 */
public final class OcrSuccessListener implements OnSuccessListener<Text> {
    public final AtomicReference<String> text;
    public final AtomicBoolean hasPrivacyInfo;
    public final AtomicBoolean hasCreditCardNumber;
    public final AtomicBoolean hasIdentificationNumber;

    public OcrSuccessListener(AtomicReference<String> text, AtomicBoolean hasPrivacyInfo,
                              AtomicBoolean hasCreditCardNumber, AtomicBoolean hasIdentificationNumber) {
        this.text = text;
        this.hasPrivacyInfo = hasPrivacyInfo;
        this.hasCreditCardNumber = hasCreditCardNumber;
        this.hasIdentificationNumber = hasIdentificationNumber;
    }

    @Override
    public final void onSuccess(Text result) {
        text.set(result.getText());
    }
}
