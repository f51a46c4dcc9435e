/*
 * Unrelated static helpers plus a default-value provider: one wraps a newly built ImageReader, one
 * passes a coroutine exception to every registered handler and then to the thread's uncaught
 * handler, and one fills %s placeholders without failing on an argument's broken toString. The
 * methods share no state; the handler list is read from Handlers.registered.
 */
package app.camera;

import android.media.ImageReader;

import com.google.android.gms.internal.measurement.zzng;

import java.util.logging.Level;
import java.util.logging.Logger;

import defaults.DefaultValueProvider;
import diagnostics.CoroutineExceptionWrapper;
import diagnostics.Handlers;
import errors.ThrowableUtils;
import handling.CoroutineHandler;

public class MiscUtils2 implements DefaultValueProvider {

    @Override
    public Object getDefaultValue() {
        return zzng.zzt();
    }

    /**
     * maxImages caps how many images the platform reader lets callers hold at once.
     */
    public static ImageReaderWrapper newImageReader(int width, int height, int imageFormat, int maxImages) {
        ImageReader imageReader = ImageReader.newInstance(width, height, imageFormat, maxImages);
        return new ImageReaderWrapper(imageReader);
    }

    /**
     * Every registered handler gets a turn, and the exception is always reported to the current
     * thread's uncaught-exception handler afterwards, even when every handler succeeded.
     */
    public static final void handleCoroutineException(co.f_2 context, Throwable exception) {
        for (CoroutineHandler handler : Handlers.registered) {
            try {
                handler.handle(context, exception);
            } catch (Throwable handlerException) {
                Throwable finalException;
                // A handler that just rethrew the original exception has it reported as is; any
                // other failure is wrapped, with the original attached as suppressed so both
                // traces appear.
                if (exception == handlerException) {
                    finalException = exception;
                } else {
                    finalException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    ThrowableUtils.suppress(finalException, exception);
                }
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler exceptionHandler = currentThread.getUncaughtExceptionHandler();
                exceptionHandler.uncaughtException(currentThread, finalException);
            }
        }
        try {
            // The coroutine context is attached to the exception for diagnostics; if attaching
            // fails, that is ignored so the final report still happens.
            ThrowableUtils.suppress(exception, new CoroutineExceptionWrapper(context));
        } catch (Throwable ignored) {
        }
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler exceptionHandler = currentThread.getUncaughtExceptionHandler();
        exceptionHandler.uncaughtException(currentThread, exception);
    }

    /**
     * Replaces each %s in order with the matching argument; extra arguments go in a bracketed tail
     * and unused placeholders stay literal. Example: template "a %s b" with args {1, 2}: the first
     * %s becomes 1, the next search finds nothing, " b" is copied, and the tail gives "a 1 b [2]".
     */
    public static String lenientFormat(String template, Object... args) {
        int placeholderIndex = 0;
        // args is overwritten in place with the string forms, so the caller's array changes.
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String className = obj.getClass().getName();
                    String hashCode = Integer.toHexString(System.identityHashCode(obj));
                    int prefixLength = className.length() + 1;
                    int objectLength = String.valueOf(hashCode).length() + prefixLength;
                    String objectToString = new StringBuilder(objectLength).append(className).append('@')
                            .append(hashCode).toString();
                    Logger logger = Logger.getLogger("autovalue.shaded.com.google$.common.base.$Strings");
                    Level level = Level.WARNING;
                    String description = String.valueOf(objectToString);
                    logger.log(level,
                            description.length() != 0 ? "Exception during lenientFormat for ".concat(description)
                            : new String("Exception during lenientFormat for "), e);
                    String exceptionName = e.getClass().getName();
                    int baseLength = String.valueOf(objectToString).length() + 9;
                    int resultLength = exceptionName.length() + baseLength;
                    obj = new StringBuilder(resultLength).append("<").append(objectToString).append(" threw ")
                            .append(exceptionName).append(">").toString();
                }
            }
            args[i] = obj;
        }
        int templateLength = template.length();
        // Capacity guesses 16 characters per argument on top of the template; the builder grows if
        // that is short.
        int builderCapacity = args.length * 16 + templateLength;
        StringBuilder builder = new StringBuilder(builderCapacity);
        int templateStart = 0;
        for (; placeholderIndex < args.length; placeholderIndex++) {
            // Searching the template from just past the previous placeholder means text inserted
            // from arguments is never rescanned for %s.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                // Fewer placeholders than arguments: stop here and leave the rest for the
                // bracketed tail.
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[placeholderIndex]);
            templateStart = placeholderStart + 2;
        }
        // Whatever follows the last placeholder used, including any unused %s, is copied
        // unchanged.
        builder.append(template, templateStart, template.length());
        if (placeholderIndex < args.length) {
            builder.append(" [");
            builder.append(args[placeholderIndex]);
            for (int i = placeholderIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
