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
    public final AtomicBoolean hasCreditCardNumber;
    public final AtomicBoolean hasCardExpiration;
    public final AtomicBoolean hasPrivacyInfo;

    public OcrSuccessListener(AtomicReference<String> text, AtomicBoolean hasCreditCardNumber,
                              AtomicBoolean hasCardExpiration, AtomicBoolean hasPrivacyInfo) {
        this.text = text;
        this.hasCreditCardNumber = hasCreditCardNumber;
        this.hasCardExpiration = hasCardExpiration;
        this.hasPrivacyInfo = hasPrivacyInfo;
    }

    @Override
    public final void onSuccess(Text result) {
        text.set(result.getText());
    }
}
