/*
 * Generates a sine tone and streams it to a mono 16-bit AudioTrack, tied to an Android lifecycle
 * so pausing sets a stop request and destruction tears everything down. play builds the track,
 * pre-fills one buffer of samples, starts the track and then starts a low-priority thread running
 * a SynthesizerRunnable that is handed this object. playLock guards the playing and stopRequested
 * flags, and trackLock guards audioTrack and buffer. bindLifecycle must be called for the ON_PAUSE
 * and ON_DESTROY handlers to run.
 */
package tuat.kr.sullivan.utils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import tuat.kr.sullivan.audio.SynthesizerRunnable;
import tuat.kr.sullivan.audio.WaveType;

public class SynthesizerThread implements LifecycleObserver{

    public Thread thread;
    public WaveType waveType= WaveType.CAMERA;
    public Object playLock=new Object();
    public boolean playing = false;
    public boolean stopRequested=false;
    public Object trackLock=new Object();
    public AudioTrack audioTrack=null;
    public int sampleRate;
    public short[] buffer;
    /**
     * Stays 0 until set, which writeSamples turns into a 200 Hz tone.
     */
    public float frequency;
    public Lifecycle lifecycle;


    public SynthesizerThread(int sampleRate){
        this.sampleRate=sampleRate;
    }

    public void play(){
        synchronized (this.playLock){
            // Only a call made while playing is false starts a thread; later calls do nothing
            // until playing is cleared.
            if(!this.playing){
                this.playing = true;
                this.stopRequested=false;
                // createTrack sizes buffer, which writeSamples then fills, so the track has
                // samples queued before it is started.
                createTrack();
                writeSamples();
                synchronized (this.trackLock){
                    if(null!=this.audioTrack){
                        this.audioTrack.play();
                    }
                }
                this.thread=new Thread(new SynthesizerRunnable(this));
                this.thread.setName("SynthesizerThread");
                this.thread.setPriority(Thread.MIN_PRIORITY);
                this.thread.start();
            }
        }
    }

    public final void createTrack(){
        synchronized (this.trackLock){
            if (this.audioTrack!=null){
                // releaseTrack takes trackLock again, which is allowed because Java monitors are
                // reentrant.
                releaseTrack();
            }
            final int encoding=AudioFormat.ENCODING_PCM_16BIT;
            final int channelConfig=AudioFormat.CHANNEL_OUT_MONO;

            final int bufferSize=AudioTrack.getMinBufferSize(this.sampleRate,channelConfig,encoding);
            float min=AudioTrack.getMinVolume();
            float max=AudioTrack.getMaxVolume();

            this.audioTrack=new AudioTrack(AudioManager.STREAM_MUSIC, this.sampleRate, channelConfig, encoding, bufferSize, AudioTrack.MODE_STREAM);
            this.buffer=new short[bufferSize];
        }
    }


    public final void releaseTrack(){
        synchronized (this.trackLock){
            if(null!=this.audioTrack){
                // flush drops queued samples before stop, and buffer is cleared too, so
                // writeSamples needs createTrack to have run first.
                this.audioTrack.flush();
                this.audioTrack.stop();
                this.audioTrack.release();
                this.audioTrack=null;
                this.buffer=null;
            }
        }
    }
    //음계 만들개
    public final void writeSamples(){
        if(this.waveType== WaveType.CAMERA){
            // Phase restarts at 0 on each call, so every buffer begins at the start of a sine
            // cycle.
            double phase =0;
            double twoPi=8*Math.atan(1.0);
            // This value is a frequency in Hz: frequency 10 gives 10*5+200 = 250 Hz, and at 44100
            // samples per second each sample advances the phase by about 0.0356 rad.
            double angularFrequency=((this.frequency*5)+200);

            for(int i=0;i<this.buffer.length;i++){
                // Amplitude 10000 stays inside the short range of plus or minus 32767.
                this.buffer[i]=(short)(10000*Math.sin(phase));
                phase+=twoPi*angularFrequency/this.sampleRate;
            }

            // The track may have been released by another thread since the buffer was filled, so
            // it is checked again under trackLock.
            synchronized (this.trackLock){
                if(null!=this.audioTrack){
                    this.audioTrack.write(this.buffer,0,this.buffer.length);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void stop(){
        synchronized (this.playLock){
            // Only sets the flag; the track and thread are left as they are.
            this.stopRequested=true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy(){
        try{
            stop();
            // The track is released before the thread is interrupted and joined.
            releaseTrack();
            if(null!=this.thread){
                this.thread.interrupt();
                this.thread.join();
                this.thread=null;
            }
        } catch(Exception e){
            // Any failure, including an interrupted join, still drops the thread reference.
            e.toString();
            this.thread=null;
        }
    }

    public void bindLifecycle(LifecycleOwner owner){
        // Detaching from the previous lifecycle first keeps this observer on at most one owner.
        if(null!=this.lifecycle){
            this.lifecycle.removeObserver(this);
        }
        // Any lifecycle owner supplies its lifecycle directly.
        this.lifecycle=owner.getLifecycle();
        this.lifecycle.addObserver(this);
    }
 }
