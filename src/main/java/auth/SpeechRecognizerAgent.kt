/*
 * Sets up a speech client and recognizer in the background and passes listener and control calls
 * through to them. The constructor keeps the microphone flag in `enabled` and submits an
 * `AnonymousLoginTask` to a single-thread executor, so construction returns before any client
 * exists. When `CredentialsCallback.a` receives a credential, it saves it, calls `buildClient` and
 * then `initRecognizer`. Both steps fill the shared fields `contextManager`, `nuguClient` and
 * `recognizer`. Until those fields are set, most listener methods do nothing. `stop` and `release`
 * send a STOP action to the client's controller, and `release` also shuts down the connection
 * manager and the executor.
 */
package auth

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.credentials.callback.MultiListener
import app.model.VoiceModel
import tuat.kr.sullivan.App
import tuat.kr.sullivan.R
import ui.ActionHost
import java.net.URI
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SpeechRecognizerAgent(context: Context, deviceUniqueId: String?, action: Boolean) {

    /**
     * `a` returns true for every input, and the formatted string is not kept. `getData` encodes a
     * `VoiceModel` that holds "None" sound URIs and the app's version name.
     */
    class ExtensionDataProvider(private val context: Context) : hi.f_2.a_2 {
        override fun a(s: String, s1: String, s2: String): Boolean {
            try {
                "s:%s, s1:%s, s2:%s".format(s, s1, s2)
            } catch (e: Exception) {
                e.toString()
            }
            return true
        }

        override fun getData(): String {
            // If the package lookup throws, the version becomes an empty string, so encoding still
            // goes ahead.
            val versionName = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                ""
            }
            val encode = ObjectDataEncoder.encode(
                VoiceModel(
                    idleSoundUri = "None",
                    errorSoundUri = "None",
                    smartCarVersion = versionName,
                )
            )

            return encode
        }
    }

    class ResourceUris(context: Context) : al.f_2 {
        val idleSoundUri = URI.create(
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.nugu_sound_idle)
                .toString()
        )

        val listeningSoundUri: URI = URI.create(
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.nugu_sound_listening_default)
                .toString()
        )

        val errorSoundUri: URI = URI.create(
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.nugu_sound_error)
                .toString()
        )
    }

    /**
     * This flag is passed to `buildClient` as `useMic` when the credential arrives.
     */
    var enabled: Boolean = false
    var recognizer: ll.i? = null
    var nuguClient: wk.e_2? = null
    var contextManager: xk.c_2? = null
    var authProvider: el.e_2? = null
    /**
     * The login task runs on this executor, which `release` shuts down.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    var connectionState: zj.b_2.b_3 = zj.b_2.b_3.DISCONNECTED

    class NoOpSpeakerListener : ei.b0_2

    class NamespaceHandler : ak.n_2()

    /**
     * The order matters: `initRecognizer` dereferences `nuguClient` with !!, so the client must be
     * built first. Any exception is swallowed, which can leave the fields only partly set.
     */
    class CredentialsCallback(
        private val agent: SpeechRecognizerAgent,
        private val context: Context
    ) : el.i {
        override fun a(authCredential: el.d_2) {
            try {
                App.putString("credentials", authCredential.toString())
                agent.buildClient(context, agent.enabled)
                agent.initRecognizer(context)
            } catch (e: Exception) {
                e.toString()
            }
        }

        /**
         * A failure is swallowed and nothing is retried, so `nuguClient` and `recognizer` stay
         * null.
         */
        override fun b(error: el.h_2) {
            try {
                error.c
            } catch (e: Exception) {
                e.toString()
            }
        }
    }

    /**
     * `action` overwrites the false set just before. The login is only queued here, so the client
     * is built later.
     */
    init {
        this.enabled = false
        this.enabled = action
        executor.submit(AnonymousLoginTask(this, deviceUniqueId, context))
    }

    companion object {
        @JvmField
        var sharedInstance: SpeechRecognizerAgent? = null
    }

    /**
     * This does nothing until `initRecognizer` has run. After the listener is added, the
     * recognizer's current state is posted together with it.
     */
    fun addListener(listener: ll.n_2) {
        val recognizer = this.recognizer
        if (recognizer != null) {
            val msg = "[addListener] $listener"
            try {
                c7.c_2.b?.d("SpeechRecognizerAg", msg, null)
            } catch (e: Throwable) {
                e.printStackTrace()
                // A logging failure is rethrown, so the listener is not added.
                throw e
            }
            recognizer.f.add(listener)
            val state = recognizer.g
            recognizer.d.post(mh.p0_2(1, listener, state))
        }
    }

    /**
     * True selects `AudioSource.MIC` and false selects `VOICE_RECOGNITION`. Each call replaces
     * `contextManager` and `nuguClient`, and the previous client is not shut down here.
     */
    fun buildClient(context: Context, useMic: Boolean) {
        val defaultAudioSourceFactory =
            yk.d_2(if (useMic) MediaRecorder.AudioSource.MIC else MediaRecorder.AudioSource.VOICE_RECOGNITION)
        val contextManager = xk.c_2(defaultAudioSourceFactory)
        this.contextManager = contextManager
        val builder = wk.e_2.a_2(context, this.authProvider, contextManager)
        builder.m = 7000L
        builder.n = tk.b_2(context.assets)
        builder.q = MultiListener(context)
        builder.h = ResourceUris(context)
        builder.w = ExtensionDataProvider(context)
        builder.r = false
        this.nuguClient = wk.e_2(builder)
    }

    /**
     * This needs `buildClient` to have run first, or `nuguClient!!` throws a NullPointerException.
     * The recognizer is given a main-looper `Handler`, along with the same `contextManager` that
     * the client uses.
     */
    fun initRecognizer(context: Context) {
        val keywordDetector = uk.b_2(
            uk.b_2.b_3(),
            b2.f1_2(),
            context.assets
        )
        val client = this.nuguClient!!
        val speechController = ll.c_2(client.b())
        this.recognizer = ll.i(
            keywordDetector,
            speechController,
            this.contextManager,
            Handler(Looper.getMainLooper()),
            Executors.defaultThreadFactory()
        )

        val namespaceHandler: ak.n_2 = NamespaceHandler()
        client.g.e.a(namespaceHandler.a, namespaceHandler)

        val callback = CredentialsCallback2()
        client.c()?.i(callback, false)

        val directiveCallback = NoOpDirectiveCallback()
        client.b()?.s(directiveCallback)

        client.c?.c = NoOpSpeakerListener()

        // register for connection changes and report the current status right away
        val connectionStateListener = ConnectionStateListener(this)
        val connectionManager = client.g.c
        connectionManager.c.add(connectionStateListener)
        connectionStateListener.a(connectionManager.a.h(), zj.b_2.a_2.NONE)

        val speakerListener = SpeakerListener()
        // stays null when no speaker agent is registered
        val speakerManager: si.b_2? = try {
            // The lookup and the cast are inside the try, so any Throwable from either gives null.
            client.g.j["Speaker"] as si.b_2
        } catch (e: Throwable) {
            null
        }
        speakerManager?.p(speakerListener)
    }

    /**
     * The safe calls drop the listener if there is no client yet.
     */
    fun addAsrListener(listener: ActionHost.Listener) {
        nuguClient?.b()?.i(listener)
    }

    /**
     * The listener is added to the same object that `removeStatusListener` removes it from.
     */
    fun addStatusListener(listener: ck.f_2.a_2) {
        val client = nuguClient
        if (client != null) {
            client.g.i_3.`this$0`.b.d(listener)
        }
    }

    fun removeListener(listener: ll.n_2) {
        val recognizer = this.recognizer
        if (recognizer != null) {
            val msg = "[removeListener] $listener"
            try {
                c7.c_2.b?.d("SpeechRecognizerAg", msg, null)
            } catch (e: Throwable) {
                e.printStackTrace()
                throw e
            }
            recognizer.f.remove(listener)
            recognizer.d()
        }
    }

    /**
     * If a client exists but `f()` returns null, the !! throws.
     */
    fun addWakeupListener(wakeupListener: wi.a_2.b_2?) {
        val client = nuguClient
        if (client != null) {
            client.f()!!.w(wakeupListener)
        }
    }

    fun removeAsrListener(listener: ActionHost.Listener) {
        nuguClient?.b()?.x(listener)
    }

    /**
     * A failed lookup is turned into null, and the !! then throws a NullPointerException rather
     * than skipping the call.
     */
    fun setExtensionClient(extensionClient: hi.f_2.a_2?) {
        val client = nuguClient
        if (client != null) {
            val extensionAgent: hi.f_2? = try {
                client.g.a("Extension") as hi.f_2
            } catch (e: Throwable) {
                null
            }
            extensionAgent!!.a(extensionClient)
        }
    }

    fun removeStatusListener(listener: ck.f_2.a_2) {
        val client = nuguClient
        if (client != null) {
            client.g.i_3.`this$0`.b.a(listener)
        }
    }

    fun removeWakeupListener(wakeupListener: wi.a_2.b_2?) {
        val client = nuguClient
        if (client != null) {
            client.f()!!.j(wakeupListener)
        }
    }

    /**
     * The STOP action is submitted to the controller's executor, so it finishes after this method
     * returns.
     */
    fun stop() {
        val client = nuguClient
        if (client != null) {
            client.f()?.k()
            val controller = client.c()!!
            val button = li.a_2.STOP
            controller.n.submit(mh.s_2(button, controller))
        }
    }

    /**
     * The executor is shut down even when there is no client. The fields are not cleared.
     */
    fun release() {
        val client = nuguClient
        if (client != null) {
            client.f()?.k()
            val controller = client.c()!!
            val button = li.a_2.STOP
            controller.n.submit(mh.s_2(button, controller))
            client.g.c.shutdown()
        }
        executor.shutdown()
    }

    /**
     * This returns true only when the recognizer exists and is in `EXPECTING_SPEECH`. It returns
     * false for a null recognizer or any other state.
     */
    fun stopListening(): Boolean {
        val recognizer = this.recognizer
        if (recognizer != null && recognizer.g == ll.o_2.EXPECTING_SPEECH) {
            recognizer.e()
            return true
        }
        return false
    }

    /**
     * The recognizer's keyword detector (`recognizer.a`) is checked first. If it is missing, the
     * call is logged and nothing else happens. Otherwise the trigger task is queued on the
     * recognizer's executor.
     */
    fun stopTrigger() {
        val recognizer = this.recognizer
        if (recognizer != null) {
            if (recognizer.a == null) {
                try {
                    c7.c_2.b?.a("SpeechRecognizerAg", "[stopTrigger] ignored: keywordDetector is null", null)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    throw e
                }
            } else {
                try {
                    c7.c_2.b?.d("SpeechRecognizerAg", "[stopTrigger]", null)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    throw e
                }
                val trigger = r8.j_2(recognizer, 2)
                recognizer.e.submit(trigger)
            }
        }
    }
}
