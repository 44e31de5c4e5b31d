/*
 * Value object for an installation token with its creation and expiration timestamps, giving
 * value-based equality, a matching hash and a readable string form.
 */
package app.installations;

import text.Texts;

public final class InstallationTokenResult {

    public final String token;

    public final long tokenCreationTimestamp;

    public final long tokenExpirationTimestamp;

    /**
     * The parameters put expiration before creation, which is the reverse of the field order; both
     * are long, so swapped arguments still compile.
     */
    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallationTokenResult) {
            InstallationTokenResult installationTokenResult = (InstallationTokenResult) o;
            // Equality needs all three fields to match and calls equals on this token, so
            // this.token must not be null.
            if (this.token.equals(installationTokenResult.token) && this.tokenExpirationTimestamp == installationTokenResult.tokenExpirationTimestamp && this.tokenCreationTimestamp == installationTokenResult.tokenCreationTimestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.token.hashCode();
        long j = this.tokenExpirationTimestamp;
        // Each field is XORed in and multiplied by 1000003, and each long is cut to an int by
        // XORing its high and low 32-bit halves; for example, 2^32+1 gives 1 XOR 2^32+1, which is
        // 2^32, and that truncates to 0.
        int hashCode2 = (((hashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        long j2 = this.tokenCreationTimestamp;
        return hashCode2 ^ ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        return Texts.concat(sb, this.tokenCreationTimestamp, "}");
    }
}
