/*
 * A BaseParser for the object-stream subtype that, while it is being constructed, reads the
 * document's FILTER entry and may merge decoded attributes back into the document. A single name
 * is wrapped in an ObjectRefList and an array is copied into a list. Any other kind, a missing
 * entry or an empty list ends the work early. Decoding also needs FINAL_FILTER to be last and a
 * decode key to be missing.
 */
package filter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import pdf.cos.CosArray;
import pdf.cos.CosBase;
import pdfcos.CosDocument;
import pdfcos.CosName;
import pdf.cos.FilteredInputStream;

import pdffilter.ObjectKey;

import pdfio.StreamCloser;

import pdfmodel.ObjectRefList;
import pdfmodel.ParseContext;

import pdfobject.BaseParser;

public final class ObjectStreamFilter extends BaseParser {
    public ObjectStreamFilter(ParseContext parseContext) throws IOException {
        super(parseContext, CosName.OBJECT_SUBTYPE);
        CosName cosName;
        CosDocument cosDocument = parseContext.document;
        List filterNames = null;
        CosBase filterValue = cosDocument.getItem(CosName.FILTER);
        if (filterValue instanceof CosName) {
            cosName = (CosName) filterValue;
            filterNames = new ObjectRefList(cosName, cosName, cosDocument, CosName.FILTER);
        } else if (filterValue instanceof CosArray) {
            CosArray cosArray = (CosArray) filterValue;
            filterNames = new ArrayList(cosArray.items);
        }
        if (filterNames == null || filterNames.isEmpty())
            return;
        cosName = CosName.FINAL_FILTER;
        // Only the last filter in the chain is checked, so FINAL_FILTER appearing earlier in the
        // array does not trigger decoding.
        if (cosName.equals(filterNames.get(filterNames.size() - 1))) {
            // Decode only when at least one of these keys is absent from the document
            boolean hasMissingKey = true;
            Iterator keyIterator = Arrays.asList(new CosName[]{CosName.FIRST_DECODE_KEY, CosName.SECOND_DECODE_KEY, CosName.THIRD_DECODE_KEY}).iterator();
            while (true) {
                if (!keyIterator.hasNext()) {
                    // Reaching the end of the keys means all three were present, so nothing is
                    // decoded.
                    hasMissingKey = false;
                    break;
                }
                if (!cosDocument.containsKey((CosName) keyIterator.next())) {
                    break;
                }
            }
            if (hasMissingKey) {
                FilteredInputStream filteredStream = null;
                try {
                    filteredStream = cosDocument.openFilteredStream();
                    List list = filteredStream.filters;
                    // With no filters on the stream, ObjectKey.EMPTY supplies the attributes;
                    // otherwise the last filter's key wins.
                    ObjectKey objectKey = list.isEmpty() ? ObjectKey.EMPTY : (ObjectKey) list.get(list.size() - 1);
                    cosDocument.putAll(objectKey.attributes);
                } finally {
                    // Runs on success and on exception alike, so a stream opened before a failure
                    // is still closed.
                    StreamCloser.closeQuietly(filteredStream);
                }
            }
        }
    }
}
