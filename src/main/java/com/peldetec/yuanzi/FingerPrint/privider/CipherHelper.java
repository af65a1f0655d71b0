package com.peldetec.yuanzi.FingerPrint.privider;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * 指纹变化检测: an AES key in the Android key store that needs the user's fingerprint and that the
 * system invalidates when a fingerprint is added. createKey makes it (again, when refreshed after
 * fingerprint pay or login was opened); initCipher tells whether it has been invalidated since,
 * that is whether the device's fingerprints changed.
 */
public class CipherHelper {

    private static final String TAG = "CipherHelper";
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_NAME = "fingerprint_pay_key";
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
            + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    private static volatile CipherHelper instance;

    private KeyStore keyStore;

    private CipherHelper() {
        try {
            keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
        } catch (Exception e) {
            // No Android key store on this device: no key can be made or checked.
            Log.w(TAG, "key store unavailable: " + e);
            keyStore = null;
        }
    }

    public static CipherHelper getInstance() {
        if (instance == null) {
            synchronized (CipherHelper.class) {
                if (instance == null) {
                    instance = new CipherHelper();
                }
            }
        }
        return instance;
    }

    public Cipher createCipher() {
        try {
            return Cipher.getInstance(TRANSFORMATION);
        } catch (Exception e) {
            Log.w(TAG, "cipher unavailable: " + e);
            return null;
        }
    }

    /**
     * Makes the key if there is none; with isRefresh, replaces any existing one, so that the
     * fingerprints enrolled now are the ones the key stays valid for.
     */
    public void createKey(Context context, boolean isRefresh) {
        if (keyStore == null) return;
        try {
            if (!isRefresh && keyStore.containsAlias(KEY_NAME)) return;
            if (keyStore.containsAlias(KEY_NAME)) keyStore.deleteEntry(KEY_NAME);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(true);
            }
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            Log.w(TAG, "key not created: " + e);
        }
    }

    /**
     * @return true when the key has been invalidated (the device's fingerprints changed since it
     * was made); false when the cipher is ready, or when there is no key to tell by.
     */
    public boolean initCipher(Cipher cipher) {
        if (keyStore == null || cipher == null) return false;
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            if (key == null) return false;
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return false;
        } catch (KeyPermanentlyInvalidatedException e) {
            return true;
        } catch (Exception e) {
            Log.w(TAG, "cipher not initialised: " + e);
            return false;
        }
    }
}
