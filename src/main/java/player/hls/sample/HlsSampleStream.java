/*
 * Reads the samples of one track group through an HLS stream wrapper, which owns the sample
 * queues, the media chunk list and the enabled-state flags that this class reads and updates.
 * bindSampleQueue must run once, after the wrapper is prepared. It sets the queue index that every
 * other method branches on. readData drops media chunks that no enabled queue still reads and
 * reports format changes downstream. For the primary queue it merges the format it reads with the
 * format of the chunk the next sample comes from. skipData moves the queue's read position forward
 * but never past the start of an unpublished chunk.
 */
package player.hls.sample;

import com.google.common.collect.Iterables;
import com.google.common.primitives.Ints;

import decoder.DecoderInputBuffer;

import drm.DrmSession;

import java.io.IOException;
import java.util.ArrayList;

import player.Format;
import player.FormatHolder;

import source.SampleQueue;
import source.SampleStream;

import util.Assertions;

/**
 * Reads the samples of one track group from the sample queue it is bound to.
 */
@Deprecated
public final class HlsSampleStream implements SampleStream {

  public final HlsSampleStreamWrapper wrapper;
  /**
   * This is an index into the wrapper's track groups and its group-to-queue map, not a sample
   * queue index.
   */
  public final int trackIndex;

  // Index of the bound sample queue, or -1 while unbound, -2 when a required track group has no
  // sample queue and -3 when an optional one has none.
  public int queueIndex;

  public HlsSampleStream(HlsSampleStreamWrapper wrapper, int groupIndex) {
    this.wrapper = wrapper;
    this.trackIndex = groupIndex;
    queueIndex = -1;
  }

  @Override
  public boolean isReady() {
    // An optional group without a queue always reports ready. An unbound stream, a required group
    // without a queue, or a pending reset reports not ready.
    return queueIndex == -3
        || (queueIndex != -1
            && queueIndex != -3
            && queueIndex != -2
            && !wrapper.isPendingReset()
            && wrapper.sampleQueues[queueIndex].isReady(wrapper.loadingFinished));
  }

  @Override
  public void maybeThrowError() throws IOException {
    int queueIndex = this.queueIndex;
    // A required group that got no queue fails with the sample MIME type of its first format.
    if (queueIndex == -2) {
      wrapper.assertIsPrepared();
      Format format = wrapper.trackGroups.get(trackIndex).formats[0];
      throw new ParserException(format.sampleMimeType);
    } else if (queueIndex == -1) {
      wrapper.maybeThrowError();
    } else if (queueIndex != -3) {
      // An optional group without a queue (-3) never throws. A bound queue also surfaces its DRM
      // session's error.
      wrapper.maybeThrowError();
      SampleQueue sampleQueue = wrapper.sampleQueues[queueIndex];
      DrmSession drmSession = sampleQueue.currentDrmSession;
      // State 1 is the session's error state.
      if (drmSession != null && drmSession.getState() == 1) {
        DrmSession.DrmSessionException error = sampleQueue.currentDrmSession.getError();
        // getClass throws NullPointerException if the session in its error state returns no error.
        error.getClass();
        throw error;
      }
    }
  }

  // Result codes: -5 format read, -4 buffer read, -3 nothing read.
  @Override
  public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    if (queueIndex == -3) {
      // Flag 4 marks the end of the stream.
      buffer.addFlag(4);
      return -4;
    }
    if (queueIndex == -1
        || queueIndex == -3
        || queueIndex == -2) {
      return -3;
    }

    if (wrapper.isPendingReset()) {
      return -3;
    }

    ArrayList<HlsMediaChunk> mediaChunks = wrapper.mediaChunks;
    if (!mediaChunks.isEmpty()) {
      // Discard leading chunks that no enabled sample queue is still reading from.
      int chunkIndex = 0;
      // Stopping at size minus one always keeps the last chunk. For example, with three chunks
      // where only the second is still read, chunkIndex ends at 1 and only the first chunk is
      // removed.
      while (chunkIndex < mediaChunks.size() - 1) {
        final HlsMediaChunk mediaChunk = mediaChunks.get(chunkIndex);
        boolean allBound = true;
        final int kind = mediaChunk.uid;
        for (int i = 0; i < wrapper.sampleQueues.length; i++) {
          // A chunk is still in use when some enabled queue's next sample has a source id equal to
          // the chunk's uid.
          if (wrapper.sampleQueuesEnabledStates[i] && wrapper.sampleQueues[i].peekSourceId() == kind) {
            allBound = false;
            break;
          }
        }
        if (allBound) {
          chunkIndex++;
        } else {
          break;
        }
      }
      if (chunkIndex > mediaChunks.size() || chunkIndex < 0) {
        throw new IllegalArgumentException();
      }
      if (chunkIndex != 0) {
        mediaChunks.subList(0, chunkIndex).clear();
      }

      HlsMediaChunk currentChunk = mediaChunks.get(0);
      Format trackFormat = currentChunk.trackFormat;
      if (!trackFormat.equals(wrapper.downstreamTrackFormat)) {
        // Report the format change of the first chunk.
        wrapper.mediaSourceEventDispatcher.downstreamFormatChanged(wrapper.trackType, trackFormat, currentChunk.trackSelectionReason, currentChunk.trackSelectionData, currentChunk.startTimeUs);
      }
      // Storing the format means a change is reported only once, when the first chunk's format
      // differs from the last one seen.
      wrapper.downstreamTrackFormat = trackFormat;
    }
    // Don't read from a media chunk until it has been published.
    if (!mediaChunks.isEmpty() && !mediaChunks.get(0).published) {
      return -3;
    }
    int result = wrapper.sampleQueues[queueIndex].read(formatHolder, buffer, readFlags, wrapper.loadingFinished);
    if (result == -5) {
      Format format = formatHolder.format;
      format.getClass();
      // Only the primary queue's formats get manifest info merged in. Other queues return the
      // format exactly as read.
      if (queueIndex == wrapper.primarySampleQueueIndex) {
        final SampleQueue sampleQueue = wrapper.sampleQueues[queueIndex];
        long next;
        synchronized (sampleQueue) {
          // Under the queue's lock, take the source id of the next unread sample, or the upstream
          // source id once every written sample has been read.
          int index = sampleQueue.getRelativeIndex(sampleQueue.readPosition);
          final boolean hasNext = sampleQueue.readPosition != sampleQueue.length;
          if (hasNext) {
            next = sampleQueue.sourceIds[index];
          } else {
            next = sampleQueue.upstreamSourceId;
          }
        }
        // checkedCast throws IllegalArgumentException if the id does not fit in an int.
        int chunkIndex = Ints.checkedCast(next);

        int cidx;
        // Linear search for the chunk whose uid matches. cidx equals the list size when none does.
        for (cidx = 0; cidx < mediaChunks.size(); cidx++) {
          if (mediaChunks.get(cidx).uid == chunkIndex) {
            break;
          }
        }
        // Use the format of the chunk the next sample comes from, else the upstream format.
        Format manifestFormat;
        if (cidx < mediaChunks.size()) {
          manifestFormat = mediaChunks.get(cidx).trackFormat;
        } else {
          manifestFormat = wrapper.upstreamTrackFormat;
          manifestFormat.getClass();
        }
        format = format.withManifestFormatInfo(manifestFormat);
      }
      formatHolder.format = format;
    }
    return result;
  }

  @Override
  public int skipData(long positionUs) {
    // An unbound stream or a group without a queue skips nothing.
    if (queueIndex == -3 || queueIndex == -1 || queueIndex == -2) {
      return 0;
    }

    int skipCount = 0;
    // While a reset is pending, nothing is skipped and 0 is returned.
    if (!wrapper.isPendingReset()) {
      SampleQueue sampleQueue = wrapper.sampleQueues[queueIndex];
      skipCount = sampleQueue.getSkipCount(positionUs, wrapper.loadingFinished);

      // Ensure we don't skip past unpublished media chunks.
      HlsMediaChunk currentChunk = Iterables.getLast(wrapper.mediaChunks, /* defaultValue= */ null);
      if (currentChunk != null && !currentChunk.published) {
        // ind is the absolute index of the next sample to read, and count is the absolute index of
        // the unpublished chunk's first sample in this queue. For example, first index 10 and read
        // position 5 give 15; with a first chunk sample of 18, a skip of 7 is capped to 3.
        int ind = sampleQueue.absoluteFirstIndex + sampleQueue.readPosition;
        int count = currentChunk.getFirstSampleIndex(queueIndex);
        skipCount = Math.min(skipCount, count - ind);
      }
      synchronized (sampleQueue) {
        // Checked under the lock so the skip can never go negative or past the samples written to
        // the queue.
        Assertions.checkArgument(skipCount >= 0 && sampleQueue.readPosition + skipCount <= sampleQueue.length);
        sampleQueue.readPosition += skipCount;
      }
    }
    return skipCount;
  }

  public void bindSampleQueue() {
    // Binding must happen once, while unbound. A second call fails this check.
    Assertions.checkArgument(queueIndex == -1);
    wrapper.assertIsPrepared();
    wrapper.trackGroupToSampleQueueIndex.getClass();
    int wrapperIndex = wrapper.trackGroupToSampleQueueIndex[trackIndex];
    // A -1 entry means the group has no sample queue. Optional groups get -3, so they read as an
    // empty, ended stream; required groups get -2, so they fail.
    if (wrapperIndex == -1) {
      queueIndex = wrapper.optionalTrackGroups.contains(wrapper.trackGroups.get(trackIndex))
          ? -3 : -2;
    } else {
      // The first stream to bind a queue enables it and takes it. A later stream mapped to the
      // same queue gets -2 instead, so each queue has one reader.
      if (!wrapper.sampleQueuesEnabledStates[wrapperIndex]) {
        wrapper.sampleQueuesEnabledStates[wrapperIndex] = true;
        queueIndex = wrapperIndex;
      } else {
        queueIndex = -2;
      }
    }
  }
}
