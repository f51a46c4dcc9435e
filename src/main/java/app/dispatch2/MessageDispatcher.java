/*
 * Receives attachments and directive batches as a message listener, logs each arrival through the
 * shared logger when one is installed, and then forwards the data. Attachments go straight to the
 * channel bundle. Directives are each wrapped together with that same channel into a message, and
 * the whole batch goes to the router in one call.
 */
package app.dispatch2;

import bundle.MultiFieldBundle;
import connection.ConnectionBundle;
import diagnostics.LoggerHolder;
import java.util.ArrayList;
import java.util.Iterator;
import logging.Logger2;
import messaging.Attachment;
import messaging.Directive;
import messaging.DirectiveKind;
import messaging.DirectiveMessage;
import messaging.MessageListener;
import support.Checks;

public final class MessageDispatcher implements MessageListener {
    public final DirectiveRouter router;
    public final MultiFieldBundle channel;

    /**
     * Both fields are set once here and shared by every later call; only the default router and a
     * connection bundle are accepted.
     */
    public MessageDispatcher(DefaultDirectiveRouter router, ConnectionBundle channel) {
        this.router = router;
        this.channel = channel;
    }

    @Override
    public final void receiveAttachment(Attachment attachment) {
        String message = "[receiveAttachment] " + attachment.name + ", content: " + attachment.content.capacity() + ", seq: " + attachment.sequence + ", isEnd: " + attachment.isEnd + ", mediaType: " + attachment.mediaType + ", parentMessageId: " + attachment.parentMessageId;
        // The shared logger may not be installed yet.
        try {
            Logger2 logger = LoggerHolder.logger;
            if (logger != null) {
                logger.log("MessageDispatcher", message, null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // A failure while logging is printed and then rethrown, so the attachment is not
            // dispatched in that case.
            throw e;
        }
        this.channel.dispatchAttachment(attachment);
    }

    @Override
    public final void receiveDirectives(ArrayList directives) {
        String message = Checks.concat(directives, "[receiveDirectives] ");
        // The shared logger may not be installed yet.
        try {
            Logger2 logger = LoggerHolder.logger;
            if (logger != null) {
                logger.log("MessageDispatcher", message, null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Rethrowing here means the router never receives this batch if logging fails.
            throw e;
        }
        ArrayList messages = new ArrayList<>();
        // Each element is read as a directive, so an element of any other type fails with a cast
        // error when it is taken from the iterator.
        Iterator<Directive> it = ((ArrayList<Directive>) directives).iterator();
        while (it.hasNext()) {
            Directive directive = it.next();
            MultiFieldBundle multiFieldBundle = this.channel;
            DirectiveKind directiveKind = directive.kind;
            String payload = directive.payload;
            // Messages keep the input order, and an empty batch still reaches the router as an
            // empty list.
            messages.add(new DirectiveMessage(multiFieldBundle, directiveKind, payload));
        }
        this.router.route(messages);
    }
}
