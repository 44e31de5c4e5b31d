// The stored messages under the names SharedUtils gives them: the app's MessageRepositoryImpl.
package repositories

typealias ResultsRepository = app.repository.MessageRepositoryImpl

/**
 * Both aliases name the same class, so values pass between them without conversion.
 */
typealias ResultsRepositoryImpl = app.repository.MessageRepositoryImpl
