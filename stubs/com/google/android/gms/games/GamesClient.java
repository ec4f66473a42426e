// Stand-in for Google Play services' com.google.android.gms.games.GamesClient (old obfuscated release, not served): the games client, a type only (sign-in services are not rebuilt).
package com.google.android.gms.games;

public class GamesClient {
}
