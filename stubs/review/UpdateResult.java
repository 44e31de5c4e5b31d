// Stand-in for Play core's in-app review: the result of a request for the review flow.
package review;

public interface UpdateResult {
}
