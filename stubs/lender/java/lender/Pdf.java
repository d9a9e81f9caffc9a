// Part of the stand-in for the lender's backend: writes a one-page PDF 1.4 of plain text lines (the loan agreement).
package lender;

import java.nio.charset.StandardCharsets;
import java.util.List;

final class Pdf {
    private Pdf() {}

    static byte[] of(String title, List<String> lines) {
        StringBuilder c = new StringBuilder("BT /F1 16 Tf 50 790 Td 20 TL (").append(esc(title)).append(") Tj T* /F1 11 Tf 16 TL\n");
        for (String l : lines) c.append('(').append(esc(l)).append(") Tj T*\n");
        c.append("ET\n");
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length " + c.length() + " >>\nstream\n" + c + "endstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** One byte a character (Latin-1, anything else as '?'), with PDF string escapes. */
    private static String esc(String s) {
        return s.replaceAll("[^\\x20-\\xff]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
