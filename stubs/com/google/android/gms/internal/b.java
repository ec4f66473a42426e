// Stand-in for Google Play services' com.google.android.gms.internal.b (old obfuscated release, not served):
// the shared state of the bit-sliced cipher steps, one bit lane per bit of each field (names as the steps use them).
package com.google.android.gms.internal;

public class b {
	public long A, a, aA, aa, aB, ab, aC, ac, aD, ad, aE, ae, aF, af, aG, ag;
	public long aH, ah, aI, ai, aJ, aj, aK, ak, aL, al, aM, am, aN, an, aO, ao;
	public long aP, ap, aQ, aq, aR, ar, aS, as, aT, at, aU, au, aV, av, aW, aw;
	public long aX, ax, aY, ay, aZ, az, B, b, bA, ba, bB, bb, bC, bc, bD, bd;
	public long bE, be, bF, bf, bG, bg, bH, bh, bI, bi, bJ, bj, bK, bk, bL, bl;
	public long bM, bm, bN, bn, bO, bo, bP, bp, bQ, bq, bR, br, bS, bs, bT, bt;
	public long bU, bu, bV, bv, bW, bw, bX, bx, bY, by, bZ, bz, C, c, cA, ca;
	public long cB, cb, cC, cc, cD, cd, cE, ce, cF, cf, cG, cg, cH, ch, cI, ci;
	public long cJ, cj, cK, ck, cL, cM, cm, cn, co, cp, cq, cr, ct, cu, cv, cx;
	public long cy, cz, D, d, E, e, F, f, G, g, H, h, I, i, J, j;
	public long K, k, L, l, M, m, N, n, O, o, P, p, Q, q, R, r;
	public long S, s, T, t, U, u, V, v, W, w, X, x, Y, y, Z, z;
}
