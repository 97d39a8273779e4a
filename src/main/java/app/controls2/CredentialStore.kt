/*
 * Stores one sealed value per server and seat. savePassword draws a fresh 12-byte IV, encrypts the
 * UTF-8 password, puts the IV in front and writes the Base64 text under an entry name built from
 * the server and the seat id. getPassword reverses these steps and takes the IV off the front.
 * key() reads the AES key from the same preferences or creates and saves a 32-byte key on first
 * use, so nothing can be read back until a save has run.
 */
package app.controls2

import android.content.Context
import android.content.SharedPreferences
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Seat passwords per server address and seat id, in preferences of their own, so a refused login
 * can clear them all at once. Each password is stored encrypted with AES/GCM under a random key
 * that is kept in the same preferences and goes when they are cleared.
 */
class CredentialStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("fvtt-credentials", Context.MODE_PRIVATE)

    private val random = SecureRandom()

    fun savePassword(server: String, seatId: String, password: String) {
        // A new IV for every save, because GCM must never reuse an IV with the same key.
        val iv = ByteArray(IV_BYTES).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, iv))
        // The stored layout is the 12-byte IV followed by the ciphertext with its 16-byte tag;
        // getPassword depends on this order.
        val sealed = iv + cipher.doFinal(password.toByteArray(Charsets.UTF_8))
        // apply writes asynchronously, so this returns before the value reaches disk.
        prefs.edit().putString(entry(server, seatId), Base64.getEncoder().encodeToString(sealed)).apply()
    }

    /** The stored password, or null when there is none (or no usable server address). */
    fun getPassword(server: String?, seatId: String): String? {
        if (server == null) return null
        val sealed = prefs.getString(entry(server, seatId), null) ?: return null
        // With no stored key nothing can be decrypted, so null is returned early.
        val keyText = prefs.getString(KEY_ENTRY, null) ?: return null
        // Any failure, such as bad Base64, a different key or a failed tag check, gives null
        // instead of an exception.
        return runCatching {
            val bytes = Base64.getDecoder().decode(sealed)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            val key = SecretKeySpec(Base64.getDecoder().decode(keyText), "AES")
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_BYTES))
            String(cipher.doFinal(bytes, IV_BYTES, bytes.size - IV_BYTES), Charsets.UTF_8)
        }.getOrNull()
    }

    private fun key(): SecretKeySpec {
        val stored = prefs.getString(KEY_ENTRY, null)
        val bytes = if (stored != null) {
            Base64.getDecoder().decode(stored)
        } else {
            // A 32-byte key selects AES-256.
            ByteArray(32).also {
                random.nextBytes(it)
                // The key is saved as it is created, so later saves and reads all use the same
                // key.
                prefs.edit().putString(KEY_ENTRY, Base64.getEncoder().encodeToString(it)).apply()
            }
        }
        return SecretKeySpec(bytes, "AES")
    }

    private fun entry(server: String, seatId: String) = "password|$server|$seatId"

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_ENTRY = "key"
        const val IV_BYTES = 12
        const val TAG_BITS = 128
    }
}
