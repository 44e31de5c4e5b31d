// Stand-in: a request that the merged callback base class (SharedUtils) processes.
package requests

interface Request
