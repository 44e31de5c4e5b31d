// Stand-in for the bundled crypto library's FIPS status of an algorithm.
package policy;

public enum FipsPolicy {
    ALGORITHM_NOT_FIPS,
    ALGORITHM_REQUIRES_BORINGCRYPTO
}
