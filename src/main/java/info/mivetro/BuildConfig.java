package info.mivetro;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
