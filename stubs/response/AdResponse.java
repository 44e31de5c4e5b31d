// Stand-in for the ads SDK's response of the ad server to a request (no server answers here).
package response;

public final class AdResponse {
}
