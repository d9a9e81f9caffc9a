// Runs the stand-in for the lender's backend by hand: java -Djavax.net.ssl.trustStore=<p12> ... lender.Main
package lender;

public final class Main {
    public static void main(String[] args) throws InterruptedException {
        new LenderServer().start();
        System.out.println("[lender] listening on https://127.0.0.1:443");
        Thread.currentThread().join();
    }
}
