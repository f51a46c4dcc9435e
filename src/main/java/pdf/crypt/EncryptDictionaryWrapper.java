/*
 * Wraps a COS dictionary, such as a crypt filter entry from PdfSecurityHandler.getCryptFilter, and
 * hands it back unchanged through CosHolder.getDirect.
 */
package pdf.crypt;

import common.CosHolder;

import pdf.cos.CosBase;
import cos.CosDictionary;

public final class EncryptDictionaryWrapper implements CosHolder {

    public CosDictionary dictionary = null;

    public EncryptDictionaryWrapper(CosDictionary d) {
        dictionary = d;
    }

    @Override
    public CosBase getDirect() {
        return dictionary;
    }
}
