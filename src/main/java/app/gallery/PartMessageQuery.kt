/*
 * A function reference bound to a message repository that takes a part id and queries for the
 * message record whose parts include that id.
 */
package app.gallery

import app.repository.MessageRepositoryImpl as FileRepositoryImpl
import app.functions.OneArgFunction
import model.Message as MessageRecord
import io.realm.F_2
import kotlin.jvm.internal.FunctionReferenceImpl

class PartMessageQuery(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flag: Int,
  ) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flag),
    OneArgFunction {

  override operator fun invoke(p1: Any?): Any? = (receiver as FileRepositoryImpl).run {
    // Accepts any Number, so Int and Long ids both work.
    val partId = (p1 as Number).toLong()

    val query = F_2.W().b0(MessageRecord::class.java)
    query.h("parts.id", partId)
    // The nullable cast lets a null result pass through instead of throwing.
    query.l() as MessageRecord?
  }
}
