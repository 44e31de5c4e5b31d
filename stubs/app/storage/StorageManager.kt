// Stand-in: the bundled descriptor model's storage manager, under the name the merged lambdas use.
package app.storage

typealias StorageManager = app.descriptors.StorageManager
