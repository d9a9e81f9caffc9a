/*
 * Robolectric test of the loan agreement's signing screen. The agreement's PDF bytes must arrive,
 * a wrong Aadhaar number and a wrong OTP are each refused, and the right OTP marks both the
 * profile and the server's state as signed before Home opens. ShadowPdfiumCore replaces the native
 * PDF core and records the bytes it is given.
 */
package com.solberen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Utils.Profile;
import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import com.bridenia.activtyfiles.Esign_Activity;
import com.bridenia.activtyfiles.Home_VIew_Activity;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import host.AppHost;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EsignTest.ShadowPdfiumCore.class)
public class EsignTest {
    @Rule public Journey journey = new Journey();

    /** pdfium's native library is Android-only: the bytes PDFView hands it are kept here instead. */
    @Implements(PdfiumCore.class)
    public static class ShadowPdfiumCore {
        /**
         * volatile, so a write from any thread is seen by the waitFor poll.
         */
        static volatile byte[] opened;

        @Implementation
        protected PdfDocument newDocument(byte[] data, String password) {
            opened = data;
            // Throwing ends the open right after the bytes are recorded.
            throw new UnsatisfiedLinkError("pdfium is not available on the JVM");
        }
    }

    @Test
    public void agreementLoadsAndAadhaarOtpSignsIt() throws Exception {
        // Two digits from Journey.AADHAAR plus the ten-digit phone make a twelve-digit number.
        String phone = "9100000081", aadhaar = Journey.AADHAAR.substring(0, 2) + phone;
        journey.upTo(phone, "esign");
        // Cleared first, so the wait below sees only this sign-in's bytes.
        ShadowPdfiumCore.opened = null;
        Activity screen = journey.signIn(phone);
        assertEquals(Esign_Activity.class, screen.getClass());
        AppHost.waitFor(() -> ShadowPdfiumCore.opened != null, 20_000);
        // ISO_8859_1 maps every byte to one char, so binary PDF content never fails to decode.
        String pdf = new String(ShadowPdfiumCore.opened, StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains(journey.server.documentId(phone)));

        screen.findViewById(R.id.btnSignbtnbtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog.findViewById(R.id.button_smt);
        EditText number = dialog.findViewById(R.id.aadhar_card), otp = dialog.findViewById(R.id.otpEdit);
        number.setText("999999999999");
        button.performClick();
        AppHost.waitFor(() -> "The Aadhaar number does not match your KYC.".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        // A refused number leaves the button at its first step.
        assertEquals("Get OTP", button.getText().toString());

        number.setText(aadhaar);
        button.performClick();
        AppHost.waitFor(() -> button.getText().toString().equals("Let's go"), 20_000);
        // Picks whichever of two codes differs from the server's last OTP, so this one is always
        // wrong.
        otp.setText("000000".equals(journey.server.lastOtp(phone)) ? "111111" : "000000");
        button.performClick();
        AppHost.waitFor(() -> "The OTP is invalid.".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        // A wrong OTP leaves eSign false on the server.
        assertTrue(journey.server.state(phone).contains("\"eSign\":false"));

        otp.setText(journey.server.lastOtp(phone));
        button.performClick();
        AppHost.waitFor(screen::isFinishing, 20_000);
        assertEquals("Your loan agreement is signed.", ShadowToast.getTextOfLatestToast());
        assertTrue(Profile.getProfile().getStatusEsign());
        assertTrue(journey.server.state(phone).contains("\"eSign\":true"));
        assertEquals(Home_VIew_Activity.class, AppHost.follow(screen).getClass());
    }
}
