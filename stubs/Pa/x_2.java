// Stand-in for the coroutine library's scope as the shrinker named it (Pa.x_2): a suspend lambda's
// receiver, handing on to kotlinx.coroutines.CoroutineScope.
package Pa;

public interface x_2 extends kotlinx.coroutines.CoroutineScope {
}
