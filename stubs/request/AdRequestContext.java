// Stand-in for the ads SDK's context of an ad request that a response answers.
package request;

public final class AdRequestContext {
}
