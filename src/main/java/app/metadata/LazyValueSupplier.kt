/*
 * Zero-argument deferred computation over three untyped inputs, owner, input and source, whose
 * meaning depends on kind. Kinds 0 and 2 go through buildResult to produce a constant value for a
 * property. Kind 1 computes an erased upper bound for a type parameter. Any other kind parses a
 * message from a byte stream with the extension registry of a deserialized container. Each kind
 * casts the three inputs to different types, so the creator must pass them in the positions that
 * kind expects.
 */
package app.metadata

import com.google.android.gms.internal.ads.yg

import constants.ConstantValue

import descriptorimpl.PropertyDescriptorBase

import descriptors.DeclarationContainer
import descriptors.TypeParameter

import deserialization.ConstantLoader
import deserialization.MemberDeserializer

import deserialized.DeserializedContainer
import deserialized.DeserializedProperty

import erasure.ErasureAttributes
import erasure.ErasureSupport

import java.io.ByteArrayInputStream

import kotlin.jvm.internal.Lambda

import protoparsing.AbstractMessageParser
import protoparsing.ExtensionRegistry
import protoparsing.MessageParser

import protos.PropertyProto

import reflectjava.JavaFieldMember

import typelambdas.TypeFunction

import types.ErasedTypeSource

/** Deferred computations handed out as lazy values; [kind] selects the computation. */
class LazyValueSupplier(
    @JvmField val owner: Any?,
    @JvmField val input: Any?,
    @JvmField val source: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    fun buildResult(): ConstantValue? = when (kind) {
        0 -> {
            // Kind 0 is built by MemberResolverFunction with the resolver, the Java field and its
            // new property, in that order.
            val evaluator = (owner as LazyClassResolver).context.components.initializerEvaluator
            val field = input as JavaFieldMember
            val descriptor = source as PropertyDescriptorBase
            // the evaluator yields no constant for a Java field
            evaluator.javaClass
            null
        }
        else -> {
            val deserializer = owner as MemberDeserializer
            // The !! makes a missing proto container fail with NullPointerException instead of
            // loading nothing.
            val container = deserializer.protoContainerOf(
                deserializer.context.containingDeclaration as DeclarationContainer
            )!!
            val loader = (deserializer.context.components as yg).e as ConstantLoader
            val proto = input as PropertyProto
            val returnType = (source as DeserializedProperty).returnType
            loader.loadConstant(container, proto, returnType) as ConstantValue?
        }
    }

    override fun invoke(): Any? = when (kind) {
        0 -> buildResult()
        1 -> {
            val parameter = owner as TypeParameter
            ErasureSupport.erasedUpperBound(
                parameter,
                (input as ErasureAttributes).fallbackType,
                TypeFunction(10, source as ErasedTypeSource),
            )
        }
        2 -> buildResult()
        else -> {
            // The parser is cast to AbstractMessageParser so that parseFrom can take the stream
            // and the registry together.
            val parser = owner as MessageParser
            val stream = input as ByteArrayInputStream
            val registry = ((source as DeserializedContainer).context.components as yg).p as ExtensionRegistry
            (parser as AbstractMessageParser).parseFrom(stream, registry)
        }
    }
}
