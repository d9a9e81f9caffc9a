package Utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts with the gateway's RSA public key (Base64 X.509, PEM lines allowed). Returns null when
 * the key or encryption fails; the callers then report "Data not found".
 */
public class RSAUtility {
    public static String encrypt(String plainText, String key) {
        try {
            byte[] der = Base64.decode(key.replaceAll("-----[^-]*-----|\\s", ""), Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("RSAUtility", "encrypt failed", e);
            return null;
        }
    }
}
