/*
 * Reads a PDF encryption dictionary and, at construction time, uses its Filter name to create a
 * matching SecurityHandler from SecurityHandlerRegistry. An unknown filter leaves the handler null
 * instead of failing, so callers reach the handler through requireHandler, which turns that case
 * into an IOException. The other accessors read crypt filters, version, key length and the
 * metadata flag straight from the dictionary.
 */
package pdf.crypt;

import common.CosHolder;

import pdf.cos.CosBase;
import pdf.cos.CosBoolean;
import cos.CosDictionary;
import cos.CosName;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class PdfSecurityHandler implements CosHolder {

    public final SecurityHandler handler;
    public final CosDictionary dictionary;

    public PdfSecurityHandler(CosDictionary dictionary) {
        this.dictionary = dictionary;
        SecurityHandlerRegistry registry = SecurityHandlerRegistry.INSTANCE;
        String filter = dictionary.getNameAsString(CosName.FILTER);
        // A Filter name with no registered class leaves the handler null.
        Class handlerClass = (Class) registry.handlers.get(filter);
        SecurityHandler securityHandler;
        if (handlerClass == null) {
            securityHandler = null;
        } else {
            try {
                // Needs an accessible no-argument constructor; every reflection failure, including
                // an exception thrown by that constructor, is rethrown wrapped in a
                // RuntimeException.
                securityHandler = (SecurityHandler) handlerClass.getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
        this.handler = securityHandler;
    }

    public EncryptDictionaryWrapper getCryptFilter(CosName id) {
        // Returns null unless both the CF entry and the id entry inside it are dictionaries.
        CosBase dict = this.dictionary.getDictionaryObject(CosName.CF);
        if (dict instanceof CosDictionary) {
            CosBase filterDic = ((CosDictionary) dict).getDictionaryObject(id);
            if (filterDic instanceof CosDictionary)
                return new EncryptDictionaryWrapper((CosDictionary) filterDic);
        }
        return null;
    }

    public int getVersion() {
        // Passes 0 as the default for the V entry.
        return dictionary.getInt(CosName.VERSION, null, 0);
    }

    public int getKeyLength() {
        // Passes 40 as the default; the PDF Length entry counts bits.
        return dictionary.getInt(CosName.LENGTH, null, 40);
    }

    public SecurityHandler requireHandler() throws IOException {
        // An unknown filter fails here rather than in the constructor, so the dictionary accessors
        // still work for it.
        if (handler == null)
            throw new IOException("No security handler for filter " +
                dictionary.getNameAsString(CosName.FILTER));
        return handler;
    }

    /**
     * EncryptMetadata shall be set to false to indicate that metadata shall not be encrypted.
     *
     * @return {@code false} if metadata should not be encrypted, {@code true} otherwise
     */
	public boolean isEncryptMetadata() {
    	CosBase value = dictionary.getDictionaryObject(CosName.ENCRYPT_METADATA);
        // A missing or non-boolean entry counts as true, so only an explicit false turns metadata
        // encryption off.
        return !(value instanceof CosBoolean) || ((CosBoolean) value).value;
	}

    @Override
    public CosBase getDirect() {
        return dictionary;
    }
}
