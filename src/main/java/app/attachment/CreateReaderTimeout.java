/*
 * Handles a reader-creation timeout for one attachment by logging it and then, while holding the
 * manager's lock, flagging the attachment's reader as timed out, marking the shared status both
 * finished and timed out, and removing the attachment id from the manager. All four values are
 * fixed when the task is built.
 */
package app.attachment;

import java.util.concurrent.locks.ReentrantLock;

import internal.Intrinsics;
import kotlin.Unit;
import logger.Logger2;
import logging.LoggerHolder;

/**
 * Runs when an attachment's reader was not created in time: marks the reader and
 * its status as timed out and removes the attachment from the manager.
 */
public final class CreateReaderTimeout implements Runnable {
	public final String attachmentId;
	public final AttachmentManager manager;
	public final Attachment attachment;
	public final AttachmentManager.AttachmentStatus status;

	public CreateReaderTimeout(String attachmentId, AttachmentManager attachmentManager, Attachment attachment, AttachmentManager.AttachmentStatus attachmentStatus) {
		this.attachmentId = attachmentId;
		this.manager = attachmentManager;
		this.attachment = attachment;
		this.status = attachmentStatus;
	}

	@Override
	public final void run() {
		String attachmentId = this.attachmentId;
		AttachmentManager attachmentManager = this.manager;
		Attachment attachment = this.attachment;
		AttachmentManager.AttachmentStatus attachmentStatus = this.status;

		Intrinsics.e(attachmentId, "$attachmentId");
		Intrinsics.e(attachmentManager, "this$0");
		Intrinsics.e(attachment, "$attachment");
		Intrinsics.e(attachmentStatus, "$newStatus");

		// The message always carries the attachment id. It is logged only when a global logger is
		// installed. A logging failure is printed and rethrown, so the state changes below never
		// run in that case.
		String msg = Intrinsics.stringPlus(attachmentId, "[createReader] attachment timeout: ");
		Intrinsics.e(msg, "msg");
		try {
			Logger2 logger2 = LoggerHolder.logger;
			if (logger2 != null) {
				logger2.log("AttachmentManager", msg, null);
			}
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			throw throwable;
		}

		// The reader flag, the status flags and the removal happen under the manager's lock, so
		// other code that takes the same lock sees either none or all of them. The finally block
		// releases the lock even if remove throws.
		ReentrantLock reentrantLock = attachmentManager.lock;
		reentrantLock.lock();
		try {
			attachment.getReader().setTimedOut(true);
			// This path sets finished as well as timedOut, while the onAttachment timeout sets
			// only timedOut.
			attachmentStatus.finished = true;
			attachmentStatus.timedOut = true;
			attachmentManager.remove(attachmentId);
			Unit unit = Unit.INSTANCE;
		} finally {
			reentrantLock.unlock();
		}
	}
}
