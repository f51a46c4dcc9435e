/*
 * Runs one of three deferred actions chosen by kind. Kind 0 calls b on the target, and any kind
 * above 1 shows the ImageActivity overlay. Kind 1 is a VoicePlayer render loop. It starts the
 * audio track, then writes any pending chunk and takes queued frames. It decodes each one and
 * gathers the output in a reusable byte buffer, which it writes to the track when full. End of
 * stream, an interrupt or an error ends the loop, and the last frame buffer goes back to the pool.
 */
package app.camera.capture;

import android.media.AudioTrack;
import android.os.Process;
import android.view.View;

import audio.PlayerState;
import audio.VoicePlayer;
import callbacks.MfaInfo;
import codec.Decoder;
import codec.Frame;
import exceptions.DecodeException;
import log.Logger;
import util.Holder;

import f0.t0_2;

import tuat.kr.sullivan.view.ui.image.ImageActivity;

import app.rx.m_2;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            int type = kind;
            if (type != 0) {
                if (type != 1) {
                    ImageActivity outer = ((ImageActivity.Callback) this.target).outer;
                    outer.binding.overlayView.setVisibility(View.VISIBLE);
                    return;
                }
                VoicePlayer tvoiceLibPlayer = (VoicePlayer) target;
                mo.j_2.e(tvoiceLibPlayer, "this$0");
                Logger.instance.print("[render] start", "TVoiceLibPlayer");
                // -16 equals Process.THREAD_PRIORITY_AUDIO, raising this thread for audio
                // playback.
                Process.setThreadPriority(-16);
                Decoder decoder = tvoiceLibPlayer.decoder;
                // Without a decoder or an audio track the method returns before playback starts,
                // and no frame has been taken, so nothing needs returning to the pool.
                if (decoder == null) {
                    return;
                }
                AudioTrack track = tvoiceLibPlayer.audioTrack;
                if (track == null) {
                    return;
                }
                // frame currently being decoded; its buffer goes back to the pool when rendering stops
                Frame nOutFrameData = null;
                long render_timestamp = 0;
                int nOutFrameLength = 0;
                int offset = 0;
                try {
                    // The render buffer starts empty and is grown on the first decoded output by
                    // the length check below.
                    Holder<byte[]> holder = new Holder<>();
                    byte[] bt = new byte[0];
                    holder.value = bt;
                    // The timestamp passed to the decoder is seeded from the player's stored
                    // render position, which the loop updates after each successful write step.
                    render_timestamp = tvoiceLibPlayer.renderPosition;

                    track.play();
                    while (!Thread.currentThread().isInterrupted()) {
                        // a pending chunk is written before anything else is decoded
                        m_2 pending = tvoiceLibPlayer.pendingChunk;
                        // continue returns to the interrupt check and reads pendingChunk again, so
                        // nothing is decoded while the field stays non-null.
                        if (pending != null) {
                            VoicePlayer.writeChunk(tvoiceLibPlayer, track, (byte[]) pending.a,
                                    ((Number) pending.b).intValue(), ((Number) pending.c).intValue());
                            continue;
                        }

                        // A new frame is taken only when none is held or the held frame's data is
                        // used up; the spent frame's buffer is returned to the pool first.
                        if (nOutFrameData == null || nOutFrameData.data.remaining() <= 0) {
                            if (nOutFrameData != null) {
                                tvoiceLibPlayer.bufferPool.put(nOutFrameData.data);
                                nOutFrameData = null;
                            }
                            nOutFrameData = tvoiceLibPlayer.frameQueue.take();
                            // The output size is two bytes per sample, for example 160 samples
                            // need a 320-byte render buffer.
                            nOutFrameLength = nOutFrameData.sampleCount * 2;
                        }

                        Frame frame = nOutFrameData;

                        // flag 8 marks a broken input sample
                        if ((frame.flags & 8) > 0) {
                            throw new DecodeException("input sample error");
                        }

                        Frame output = decoder.decodeOneSample(frame, render_timestamp);
                        // flag 4 marks the end of the stream
                        if ((output.flags & 4) > 0) {
                            Logger.instance.print("[render] end of stream", "TVoiceLibPlayer");
                            // Bytes already copied but not yet written (offset above 0) are
                            // flushed before waiting for playback of all writtenBytes.
                            if (offset > 0) {
                                tvoiceLibPlayer.writeFinal(track, holder.value, 0, offset);
                            }

                            VoicePlayer.awaitPlayback(track, tvoiceLibPlayer.writtenBytes);
                            tvoiceLibPlayer.stopTrack();
                            tvoiceLibPlayer.setState(PlayerState.ENDED);
                            decoder.releaseOutputBuffer(output);
                            // Keeping the frame in nOutFrameData lets the finally block return its
                            // buffer to the pool.
                            nOutFrameData = frame;
                            break;
                        }

                        // The buffer only grows: holding 320 bytes, a 640-byte frame replaces it,
                        // while a later 320-byte frame reuses the 640-byte array.
                        if (holder.value.length < nOutFrameLength) {
                            holder.value = new byte[nOutFrameLength];
                            Logger.instance.print("[render] create new render buffer (" + nOutFrameLength + ")", "TVoiceLibPlayer");
                        }
                        byte[] buffer = holder.value;

                        render_timestamp = output.timestamp;

                        int size = output.data.remaining();
                        tvoiceLibPlayer.writtenBytes += size;

                        Frame nOutData = frame;
                        // The decoded bytes are appended after those already gathered at offset,
                        // so several outputs can share one write.
                        output.data.get(buffer, offset, size);

                        offset = offset + size;
                        decoder.releaseOutputBuffer(output);

                        // An interrupt seen after a decode sets the state to STARTED and leaves
                        // without writing the gathered bytes.
                        if (Thread.currentThread().isInterrupted()) {
                            tvoiceLibPlayer.setState(PlayerState.STARTED);
                            nOutFrameData = nOutData;
                            break;
                        }

                        // With a 640-byte buffer and 320-byte outputs, every second output
                        // triggers a write, unless the input frame runs out first and forces an
                        // earlier one.
                        boolean bWriteBuffer = offset >= buffer.length || nOutData.data.remaining() == 0;
                        if (bWriteBuffer) {
                            VoicePlayer.writeChunk(tvoiceLibPlayer, track, buffer, 0, offset);
                            offset = 0;
                        }

                        nOutFrameData = nOutData;
                        // The decoder timestamp is scaled by timeScale and stored, and the next
                        // render run starts from that position.
                        tvoiceLibPlayer.renderPosition = (long) (render_timestamp * tvoiceLibPlayer.timeScale);
                    }
                } catch (InterruptedException ignored) {
                    // interrupted while waiting for a frame: rendering just stops
                } catch (Exception error) {
                    // Other failures are logged, the track is stopped, and the handler receives
                    // the exception message, or the exception's simple class name when the message
                    // is null.
                    Logger.instance.report("TVoiceLibPlayer", String.valueOf(error.getMessage()), 6, error);
                    tvoiceLibPlayer.stopTrack();
                    String msg = error.getMessage();
                    tvoiceLibPlayer.handler.post(new MfaInfo(3, tvoiceLibPlayer, msg == null ? error.getClass().getSimpleName() : msg));
                } finally {
                    // Whatever frame is still held, consumed or not, returns its buffer to the
                    // pool however the loop ends.
                    if (nOutFrameData != null) {
                        tvoiceLibPlayer.bufferPool.put(nOutFrameData.data);
                    }
                    if (tvoiceLibPlayer.getState() == PlayerState.ENDED) {
                        tvoiceLibPlayer.stopTrack();
                    }
                }
                return;
            }
            ((t0_2) target).b();
        } catch (Throwable thrown) {
            // Checked exceptions leave run unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
