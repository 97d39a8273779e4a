/*
 * Builds the login screen in Compose and gives it a preferences-backed store whose saved passwords
 * are encrypted. onCreate binds each input of the seat screen to a method of the lazily made view
 * model, mounts the screen, then asks the view model to load seats. PreferencesStorage implements
 * LaunchStorage over the same preferences. It reads and writes plain strings, seals and opens
 * passwords under one AES key kept beside them, and starts the game activity when a launch request
 * is saved.
 */
package cn.elrezo.fvtt.seat.pilot

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.http.ValueProvider
import app.login.GameLaunchRequest
import app.login.LaunchStorage
import app.login.LaunchViewModel
import app.login.SeatScreenKt
import java.security.SecureRandom
import http.ActionDispatcher
import http.MenuAction
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The Compose login: the seat screen over [LaunchViewModel], kept in the "bytekmp-shared-login"
 * preferences. Joining hands the launch request on to the game activity.
 */
class MainActivity : Activity() {
    /**
     * Created on first access, not when the activity is built; the cast lets ValueProvider act as
     * the initializer that lazy takes.
     */
    @Suppress("UNCHECKED_CAST")
    private val prefs: SharedPreferences by lazy(ValueProvider(2, this) as () -> SharedPreferences)

    /**
     * Also lazy, so the view model is created on the first read in onCreate.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: LaunchViewModel by lazy(ActionDispatcher(2, this) as () -> LaunchViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of the lazy property creates the view model, before any handler below is
        // bound to it.
        val viewModel = viewModel
        val owner = LaunchViewModel::class.java
        // Each handler names the view model method and its JVM descriptor. The server, seat and
        // password handlers take a String, the mode handler takes a SeatMode, and enterGame takes
        // nothing.
        val onServerChange = ServerUrlHandler(1, viewModel, owner, "onServerChange", "onServerChange(Ljava/lang/String;)V", 0)
        val onSeatChange = SeatPasswordRestorer(1, viewModel, owner, "onSeatChange", "onSeatChange(Ljava/lang/String;)V", 0)
        val onModeChange = ModeSelector(1, viewModel, owner, "onModeChange", "onModeChange(Lapp/login/SeatMode;)V", 0)
        val onPasswordChange = PasswordInputHandler(1, viewModel, owner, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0)
        // Loading seats is bound to the activity through MenuAction, not straight to the view
        // model like the other inputs.
        val onLoadSeats = MenuAction(2, this)
        val onEnterGame = ConnectHandler(0, viewModel, owner, "enterGame", "enterGame()V", 0)
        val content = ComposeView(this)
        // The screen reads viewModel.state on each composition, and the current composer is passed
        // on explicitly.
        content.setContent {
            SeatScreenKt.seatSetup(
                viewModel.state, onServerChange, onSeatChange, onModeChange, onPasswordChange,
                onLoadSeats, onEnterGame, null, currentComposer as v.i_2, 0,
            )
        }
        setContentView(content)
        // Restores the last server's seats, and the last seat with its password.
        viewModel.loadSeats(true)
    }

    /**
     * The login's store in the "bytekmp-shared-login" preferences. Passwords are sealed with
     * AES/GCM under a random key kept in the same preferences (the Android key store is not
     * there on every host); a saved launch request starts the game activity.
     */
    inner class PreferencesStorage : LaunchStorage {
        /**
         * A missing key comes back as null, and lookupPassword turns that into a null password.
         */
        override fun getValue(key: String): String? = prefs.getString(key, null)

        override fun putValue(key: String, value: String) {
            // apply() writes to disk in the background, but the in-memory preferences hold the
            // value at once, so the next getValue sees it.
            prefs.edit().putString(key, value).apply()
        }

        override fun storePassword(server: String, seatId: String, password: String) {
            // Each call gets a fresh random 12-byte IV, because GCM must not reuse an IV under one
            // key. Saving the same password twice therefore stores different text.
            val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(), GCMParameterSpec(TAG_BITS, iv))
            // The stored layout is the 12 IV bytes, then the ciphertext with GCM's 16-byte tag at
            // its end. An 8-byte password makes 12 + 8 + 16 = 36 bytes, which is 48 Base64
            // characters.
            val sealed = iv + cipher.doFinal(password.toByteArray())
            putValue(passwordKey(server, seatId), Base64.encodeToString(sealed, Base64.NO_WRAP))
        }

        override fun lookupPassword(server: String, seatId: String): String? {
            // A missing entry returns null before any decoding or key lookup.
            val sealed = Base64.decode(getValue(passwordKey(server, seatId)) ?: return null, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // The IV is read from the first IV_SIZE bytes, matching the layout storePassword
            // writes.
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), GCMParameterSpec(TAG_BITS, sealed, 0, IV_SIZE))
            // doFinal checks the tag and throws if the text or the key entry no longer match. The
            // bytes are decoded as UTF-8, the same encoding toByteArray used.
            return String(cipher.doFinal(sealed, IV_SIZE, sealed.size - IV_SIZE))
        }

        override fun saveLaunchRequest(request: GameLaunchRequest) {
            // Nothing is persisted here. The request fills an intent for the game package's
            // MainActivity, which has the same simple name as this class, and that activity is
            // started.
            startActivity(request.putInto(Intent(this@MainActivity, cn.elrezo.fvtt.mobile.MainActivity::class.java)))
        }

        /**
         * There is one entry per server and seat pair. For example, server s and seat u1 give the
         * key password, s and u1 on three lines.
         */
        private fun passwordKey(server: String, seatId: String) = "password\n$server\n$seatId"

        /**
         * Reuses the stored key when there is one, so every password is sealed and opened under
         * the same key. The first call generates a 256-bit AES key instead.
         */
        private fun secretKey(): SecretKey {
            val stored = getValue(KEY_NAME)
            if (stored != null) {
                return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
            }
            val generator = KeyGenerator.getInstance("AES")
            generator.init(256)
            val key = generator.generateKey()
            // The key is saved before it is returned, so later calls read back this same key.
            putValue(KEY_NAME, Base64.encodeToString(key.encoded, Base64.NO_WRAP))
            return key
        }
    }

    companion object {
        /**
         * storePassword and lookupPassword both rely on these sizes. Changing either one makes
         * passwords saved earlier unreadable.
         */
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val KEY_NAME = "passwordKey"
        private const val IV_SIZE = 12
        private const val TAG_BITS = 128
    }
}
