/*
 * Handles an attachment that did not arrive in time by logging it and then, under the manager's
 * lock, flagging the reader callback as timed out, marking the status as timed out and removing
 * the attachment id from the manager. Unlike the reader-creation timeout, the status comes through
 * a mutable holder.
 */
package app.attachment;

import java.util.concurrent.locks.ReentrantLock;

import internal.Intrinsics;
import internal.ObjectRef;
import kotlin.Unit;
import logger.Logger2;
import logging.LoggerHolder;
import reader.AttachmentReader;

/**
 * Runs when an attachment did not arrive in time: marks the reader callback and
 * the captured status as timed out and removes the attachment from the manager.
 */
public final class OnAttachmentTimeout implements Runnable {
	public final String attachmentId;
	public final AttachmentManager manager;
	public final AttachmentReader.ReaderCallback attachment;
	/**
	 * The holder's element is read and cast to AttachmentStatus only when run executes. A status
	 * stored after construction is the one that gets flagged.
	 */
	public final ObjectRef status;

	public OnAttachmentTimeout(String str, AttachmentManager attachmentManager, AttachmentReader.ReaderCallback readerCallback, ObjectRef objectRef) {
		this.attachmentId = str;
		this.manager = attachmentManager;
		this.attachment = readerCallback;
		this.status = objectRef;
	}

	@Override
	public final void run() {
		AttachmentReader.ReaderCallback readerCallback = this.attachment;
		String str = this.attachmentId;
		AttachmentManager attachmentManager = this.manager;
		ObjectRef objectRef = this.status;

		Intrinsics.e(str, "$attachmentId");
		Intrinsics.e(attachmentManager, "this$0");
		Intrinsics.e(objectRef, "$status");

		String msg = Intrinsics.stringPlus(str, "[onAttachment] attachment timeout: ");
		Intrinsics.e(msg, "msg");
		// Logging is skipped when no global logger is set. Any failure is printed and rethrown,
		// which leaves the callback, the status and the manager untouched.
		try {
			Logger2 logger2 = LoggerHolder.logger;
			if (logger2 != null) {
				logger2.log("AttachmentManager", msg, null);
			}
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			throw throwable;
		}

		// The lock is held across the callback flag, the status flag and the removal so they
		// change together, and finally releases it even if one of them throws.
		ReentrantLock reentrantLock = attachmentManager.lock;
		reentrantLock.lock();
		try {
			readerCallback.setTimedOut(true);
			((AttachmentManager.AttachmentStatus) objectRef.element).timedOut = true;
			attachmentManager.remove(str);
			Unit unit = Unit.INSTANCE;
		} finally {
			reentrantLock.unlock();
		}
	}
}
