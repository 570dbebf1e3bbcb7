// Stand-in: Lottie network fetch options (LottieNetworkFetcher), for running under Robolectric.
package app.session;

public final class Options {
}
