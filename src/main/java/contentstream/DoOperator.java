/*
 * Handles the "Do" operator. It looks up the named XObject in the engine's current resources and
 * skips PostScript XObjects. It then reuses or creates the XObject through the resource cache and
 * draws it only if it is a form, using showTransparencyGroup for transparency groups and showForm
 * otherwise. Nesting depth is tracked on the engine's level counter, so deeply recursive forms
 * stop being drawn.
 */
package contentstream;

import android.util.Log;

import pdf.cos.CosBase;
import cos.CosDictionary;
import cos.CosName;
import cos.CosObject;
import cos.CosStream;

import engine.StreamEngine;

import form.FormXObject;
import form.TransparencyGroup;

import image.ImageXObject;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.List;

import resource.ResourceCache;
import resource.Resources;

import xobject.XObject;

public final class DoOperator extends OperatorProcessor {
  @Override
  public String getName() {
    return "Do";
  }

  @Override
  public void process(Operator operator, List<CosBase> operands) throws IOException {
    if (operands.isEmpty()) {
      throw new MissingOperandException(operator, operands);
    }
    CosBase objectName = operands.get(0);
    // An operand that is not a name is silently ignored rather than raising an error.
    if (!(objectName instanceof CosName)) {
      return;
    }

    CosName objectName2 = (CosName) objectName;
    Resources resources = this.engine.resources;
    // PostScript XObjects are skipped
    boolean isPostScript = false;
    CosBase xobject0 = resources.get(CosName.XOBJECT, objectName2);
    if (xobject0 != null) {
      // An indirect reference is unwrapped to the object it points to before the subtype is
      // checked.
      CosBase xobject1 = xobject0 instanceof CosObject ? ((CosObject) xobject0).object : xobject0;

      if (xobject1 instanceof CosStream) {
        CosDictionary stream = (CosStream) xobject1;
        isPostScript = CosName.PS.equals(stream.getCosName(CosName.SUBTYPE));
      }
    }
    if (isPostScript) {
      return;
    }

    Resources resources2 = this.engine.resources;
    // When getIndirect returns null, the cache is neither read nor written for this XObject.
    CosObject imageCOSStream = resources2.getIndirect(CosName.XOBJECT, objectName2);
    XObject xobject = null;
    ResourceCache cache = resources2.cache;
    XObject imageCOSObject = null;
    // Look up an already loaded XObject first
    if (cache != null && imageCOSStream != null) {
      SoftReference rawXObject = (SoftReference) cache.xobjects.get(imageCOSStream);
      // The garbage collector may have cleared a soft reference, and a cleared one counts as a
      // cache miss.
      imageCOSObject = rawXObject != null ? (XObject) rawXObject.get() : null;
    }
    if (imageCOSObject == null) {
      CosBase raw = resources2.get(CosName.XOBJECT, objectName2);
      if (raw != null) {
        xobject = XObject.create(raw instanceof CosObject ? ((CosObject) raw).object : raw, resources2);
      }
      if (cache != null && imageCOSStream != null) {
        // Images whose colour space is overridden by the resources are not cached
        boolean cacheable;
        if (xobject instanceof ImageXObject) {
          CosBase colorSpace = xobject.stream.dictionary.getDictionaryObject(CosName.COLORSPACE);
          if (colorSpace instanceof CosName) {
            CosName colorSpaceName = (CosName) colorSpace;
            // Not cacheable when a device colour space has a matching Default entry in the
            // resources, or when the colour space name itself is defined there; for example,
            // DeviceRGB with DefaultRGB present gives false.
            cacheable =
                !((colorSpaceName.equals(CosName.DEVICECMYK)
                        && resources2.get(CosName.COLORSPACE, CosName.DEFAULT_CMYK) != null)
                    || (colorSpaceName.equals(CosName.DEVICERGB)
                        && resources2.get(CosName.COLORSPACE, CosName.DEFAULT_RGB) != null)
                    || (colorSpaceName.equals(CosName.DEVICEGRAY)
                        && resources2.get(CosName.COLORSPACE, CosName.DEFAULT_GRAY) != null)
                    || resources2.get(CosName.COLORSPACE, colorSpaceName) != null);
          } else {
            cacheable = true;
          }
        } else {
          cacheable = true;
        }

        if (cacheable) {
          cache.xobjects.put(imageCOSStream, new SoftReference<>(xobject));
        }
      }
      imageCOSObject = xobject;
    }

    // Images and other non-form XObjects are loaded and cached above but never drawn.
    if (!(imageCOSObject instanceof FormXObject)) {
      return;
    }

    try {
      StreamEngine legacyRenderer = this.engine;
      legacyRenderer.level++;
      // The level is raised before this check, so a call that would take it above 50 is skipped.
      if (legacyRenderer.level > 50) {
        Log.e("PdfBox-Android", "recursion is too deep, skipping form XObject");
        return;
      }

      if (imageCOSObject instanceof TransparencyGroup) {
        legacyRenderer.showTransparencyGroup((TransparencyGroup) imageCOSObject);
      } else {
        legacyRenderer.showForm((FormXObject) imageCOSObject);
      }
    } finally {
      // The finally block also runs after the depth-limit return, so every increment is paired
      // with a decreaseLevel call.
      this.engine.decreaseLevel();
    }
  }
}
