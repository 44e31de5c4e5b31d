/*
 * Runs one of many unrelated zero-argument actions, chosen by the integer kind, against two
 * untyped slots p1 and p2 that are cast to whatever that action expects. The actions cover MMS and
 * SMS work (loading PDUs, thread ids, part bytes, message length), UI callbacks, finishing a job,
 * and building reflection and type-descriptor objects. invoke switches on kind, and several kinds
 * are passed on to helper methods that switch on kind again. In each helper, the else branch
 * serves the second kind that invoke routes there, so invoke and the helpers must agree on kind
 * numbers. A kind paired with the wrong argument types fails with ClassCastException at its first
 * cast; all three fields are read-only.
 */
package app.avatar

import android.app.job.JobParameters
import android.graphics.Bitmap
import android.telephony.SmsMessage
import android.widget.RemoteViews
import androidx.lifecycle.O_2
import app.annotationresolution.AnnotationResolution
import app.annotations.Annotated
import app.annotations.NoAnnotations
import app.annotationtext.AnnotationEntryFormatter
import app.builtins.BuiltInClassFactory
import app.builtins.BuiltInMemberScope
import app.builtins.ModuleDescriptor
import app.builtins.PlatformBuiltIns
import app.builtinsbase.BuiltInsBase
import app.components.ResolverComponents
import app.compose.ComposeViewModel
import app.deserialization.AnnotationLoader
import app.deserialized.DeserializedClass
import app.descriptorimpl.ClassDescriptorImpl
import app.descriptorimpl.FunctionDescriptorImpl
import app.descriptorimpl.ReceiverParameter
import app.descriptorimpl.TypeAliasConstructor
import app.descriptors.AnnotatedDescriptor
import app.descriptors.ClassDescriptor
import app.descriptors.ConstructorDescriptor
import app.descriptors.DeclarationDescriptor
import app.descriptors.FunctionDescriptor
import app.descriptors.Modality
import app.descriptors.ValueParameterDescriptor
import app.functions.ZeroArgFunction
import app.imaging.ImageGlide
import app.input.InputContent
import app.javadescriptors.JavaConstructorDescriptor
import app.javaload.AnnotationMemberNames
import app.javaload.JavaVisibilities
import app.javamodel.ConstructorFilter
import app.javamodel.ConstructorWrapper
import app.javamodel.JavaArrayModel
import app.javamodel.JavaClassModel
import app.javamodel.JavaPackageModel
import app.javastructure.JavaArrayType
import app.json.AdapterResponse
import app.json.JsonSourceReader
import app.lazyjava.JavaClassDescriptor
import app.lazyjava.JavaClassMemberScope
import app.lazyjava.JavaPackageFragment
import app.lazyjava.JavaPackageScope
import app.lazyjava.ValueParameterResolution
import annotations.AnnotationDescriptor
import model.MmsPart as MessagePart
import model.Message as MessageRecord
import app.names.Name
import app.naming.NameResolver
import app.proto.EnumEntryProto
import app.proto.TypeProto
import app.qualifiers.DefaultQualifiers
import app.reflection.ArgumentJavaTypeProvider
import app.reflection.ClassSupertypes
import app.reflection.FunctionDescriptionFormatter
import app.reflection.FunctionReflection
import app.reflection.ReflectedType
import app.reflection.ReflectionUtil
import app.reflection.SettingsComputation
import app.reflection.SignatureMapper
import app.reflectkit.Sources
import app.reflectkit.TypeArgument
import app.reflectkit.Variance
import app.typeref.TypeRefinerLog
import app.runtime.RuntimeSourceFactory
import app.storage.StorageManager
import app.support.TextMatcher
import app.support.TypeRef
import app.telephony.ThreadIds
import app.typeattributes.TypeAttributeDefaults
import app.typeparams.MemberTypeParameterResolver
import app.typeparams.PackageFragmentOwner
import app.types.BaseType
import app.types.KotlinType
import app.types.RefinedTypeConstructor
import app.types.SupertypeSource
import app.types.TypeProjection
import app.types.TypeSubstitutor
import app.typesupport.DeserializedTypeOwner
import app.typesupport.TypeFactory
import app.emoji.ConversationUseCase
import app.usecase.MessageLookup
import app.values.Values
import com.google.android.gms.internal.ads.Id
import com.google.android.gms.internal.ads.TB
import com.google.android.gms.internal.ads.yg
import com.google.android.gms.internal.measurement.o1_2
import com.google.android.gms.internal.play_billing.F_2
import com.google.android.mms.pdu_alt.MultimediaMessagePdu
import com.google.android.mms.pdu_alt.PduPersister
import com.belmerel.emoji.sms.common.widget.HVEditText
import com.belmerel.emoji.sms.data.service.AutoDeleteService
import java.io.File
import java.lang.reflect.Modifier
import java.util.Collections
import kotlin.jvm.internal.E_2
import kotlin.jvm.internal.Lambda

/** Zero-argument function whose body is picked by [kind]. */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val p1: Any?,
    @JvmField val p2: Any?
) : Lambda<Any?>(0), ZeroArgFunction {

    /**
     * Kind 0 reads the context from an MmsLoader. Every other kind reads it from a MessageLookup,
     * and invoke routes kind 5 here. Both paths load the PDU stored at the message's URI, and the
     * as cast throws ClassCastException if that PDU is not multimedia.
     */
    fun readMultimediaPdu(): MultimediaMessagePdu = when (kind) {
        0 -> PduPersister.getPduPersister((p1 as MmsLoader).context)
            .load((p2 as MessageRecord).getUri()) as MultimediaMessagePdu

        else -> PduPersister.getPduPersister((p1 as MessageLookup).context)
            .load((p2 as MessageRecord).getUri()) as MultimediaMessagePdu
    }

    /**
     * Kind 3 takes a list of recipients, and toSet drops duplicates before the lookup. Any other
     * kind (invoke sends 9) takes a single address string from a ComposeViewModel context.
     */
    fun getThreadId(): Long? = when (kind) {
        3 -> ThreadIds.getOrCreateThreadId((p1 as ConversationUseCase).context, (p2 as List<String>).toSet())
        else -> ThreadIds.getOrCreateThreadId((p1 as ComposeViewModel).context, listOf(p2 as String))
    }

    /**
     * The return type depends on the branch, so callers must cast the result to what their kind
     * produces. Any kind without its own branch here is handed to buildTypeArguments.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> readMultimediaPdu()
        // Permission is requested on the content before it is pushed to the edit text's
        // inputContentSelected stream. The branch then returns true.
        1 -> {
            val content = p1 as InputContent
            content.requestPermission()
            (p2 as HVEditText).inputContentSelected.onNext(content)
            true
        }
        // Opens the file as a buffered source and lets the adapter read it through a
        // JsonSourceReader. use closes the source even if reading throws, the parsed value goes to
        // Values.consume, and the branch returns null.
        2 -> {
            val file = p1 as File
            val source = Sources.buffer(Sources.source(file))
            val adapter = p2 as AdapterResponse
            source.use {
                Values.consume(adapter.read(JsonSourceReader(it)))
            }
            null
        }
        // Kind 3 takes the recipient-list path in getThreadId.
        3 -> getThreadId()
        // openInputStream may return null, and then the safe call gives null instead of bytes.
        // Otherwise the whole part is read into memory, and use closes the stream afterwards.
        4 -> (p1 as MessageLookup).context.contentResolver.openInputStream((p2 as MessagePart).getUri())?.use { it.readBytes() }
        5 -> readMultimediaPdu()
        // Kind 6 finishes a job through runVoid, and the branch yields Unit.
        6 -> {
            runVoid()
            Unit
        }
        7 -> {
            // The matcher supplies both the processor and the config, and p2 is the text being
            // processed.
            val thisRef = p1 as TextMatcher
            thisRef.processor.process(p2 as CharSequence, thisRef.config)
        }
        // SmsMessage.calculateLength returns an int array describing segment count and code-unit
        // usage. The stripUnicode preference is passed as its use7bitOnly flag.
        8 -> SmsMessage.calculateLength(p1 as CharSequence, (p2 as ComposeViewModel).prefs.stripUnicode.get())
        // Kind 9 takes the single-address path in getThreadId.
        9 -> getThreadId()
        10 -> {
            // Kind 10 reaches the else branch of runVoid, which sets the widget bitmap.
            runVoid()
            Unit
        }
        11 -> {
            // Finds the Java reflection Type for one supertype of a class. First the supertype's
            // classifier is mapped to a Java Class, and each failed step throws TB with a message
            // naming the classifier.
            val classifier = (p1 as BaseType).typeConstructor().declarationDescriptor()
            if (classifier !is ClassDescriptor) {
                throw TB("Supertype not a class: $classifier", 3)
            }
            val superClass = ReflectionUtil.toJavaClass(classifier)
                ?: throw TB("Unsupported superclass of ${(p2 as ClassSupertypes).klass}: $classifier", 3)
            val klass = (p2 as ClassSupertypes).klass
            // If the mapped class is the direct superclass, the generic superclass is the answer.
            // Otherwise it must be one of the implemented interfaces.
            if (klass.classHolder.jClass.superclass == superClass) {
                klass.classHolder.jClass.genericSuperclass
            } else {
                val interfaces = klass.classHolder.jClass.interfaces
                // getInterfaces and getGenericInterfaces list interfaces in the same declaration
                // order, so the position found here also indexes the generic array. A result of -1
                // means the class neither extends nor implements it.
                val index = interfaces.indexOf(superClass)
                if (index < 0) {
                    throw TB("No superclass of $klass in Java reflection for $classifier", 3)
                }
                klass.classHolder.jClass.genericInterfaces[index]
            }
        }
        12 -> {
            // Resolves a function descriptor from its name and JVM signature. The name "<init>"
            // selects the container's constructors, and any other name selects its functions with
            // that identifier.
            val function = p1 as FunctionReflection
            val container = function.container
            val name = p2 as String
            val signature = function.signature
            val members: Collection<FunctionDescriptor> =
                if (name == "<init>") container.constructorDescriptors().toList()
                else container.functions(Name.identifier(name))
            // Each candidate is mapped to its JVM signature string and compared with the expected
            // one. For example, overloads foo(I)V and foo(J)V with the signature "foo(I)V" leave
            // one match.
            val matching = members.filter { SignatureMapper.mapSignature(it as FunctionDescriptor).asString() == signature }
            // Zero or several matches both throw TB. The message lists every candidate, or says "
            // no members found" when the container had none.
            if (matching.size != 1) {
                val allMembers = members.joinToString("\n", transform = FunctionDescriptionFormatter.INSTANCE)
                throw TB(
                    "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        (if (allMembers.length == 0) " no members found" else "\n" + allMembers),
                    3
                )
            }
            // single cannot fail here because the size was checked to be exactly one.
            matching.single() as FunctionDescriptor
        }
        13 -> buildTypeArguments()
        // Renders an annotation as text: "@", the canonical class name, then the map entries
        // inside parentheses, each formatted by AnnotationEntryFormatter. An empty map on class
        // pkg.Ann gives "@pkg.Ann()".
        14 -> buildString {
            append('@')
            append((p1 as Class<*>).canonicalName)
            (p2 as Map<*, *>).entries.joinTo(this, prefix = "(", postfix = ")", transform = AnnotationEntryFormatter.INSTANCE)
        }
        15 -> {
            // Builds an abstract class descriptor named CLASS_NAME whose only supertype is the
            // built-in Any type. Its container comes from the factory's containerProvider applied
            // to the module.
            val factory = p1 as BuiltInClassFactory
            val module = factory.module
            val containingDeclaration = factory.containerProvider.invoke(module) as DeclarationDescriptor
            val storageManager = p2 as StorageManager
            val classDescriptor = ClassDescriptorImpl(
                containingDeclaration,
                BuiltInClassFactory.CLASS_NAME,
                Modality.ABSTRACT,
                2,
                listOf(module.builtIns().anyType()),
                storageManager
            )
            // initialize runs after construction because the member scope needs the descriptor
            // itself. The scope uses the same storage manager, and the constructor set is empty.
            classDescriptor.initialize(BuiltInMemberScope(storageManager, classDescriptor), emptySet(), null)
            classDescriptor
        }
        16 -> {
            val builtIns: BuiltInsBase = p1 as PlatformBuiltIns
            val builtInsModule = builtIns.builtInsModule
            // A missing built-ins module is reported through reportNull and then ends in
            // NullPointerException. Otherwise it is wrapped in a ModuleDescriptor with the given
            // storage manager.
            if (builtInsModule == null) {
                BuiltInsBase.reportNull(6)
                throw NullPointerException()
            }
            ModuleDescriptor(builtInsModule, p2 as StorageManager, SettingsComputation(4, builtIns))
        }
        // Kind 17 gets its type from computeType's first branch.
        17 -> computeType()
        18 -> {
            // Creates a Java class descriptor for the same Java class and container, with
            // additionalSupertype added. The descriptor gets a fresh context built from the
            // existing components.
            val classDescriptor = p1 as JavaClassDescriptor
            val additionalSupertype = p2 as ClassDescriptor
            val context = classDescriptor.context
            val components = context.components
            // Every component is passed in the order the ResolverComponents constructor declares.
            // Swapping two arguments of the same type would compile but wire the wrong component.
            val copiedComponents = ResolverComponents(
                components.storageManager,
                components.finder,
                components.kotlinClassFinder,
                components.deserializedDescriptorResolver,
                components.signaturePropagator,
                components.errorReporter,
                components.propertyInitializerEvaluator,
                components.samConversionResolver,
                components.sourceElementFactory,
                components.moduleClassResolver,
                components.packagePartProvider,
                components.supertypeLoopChecker,
                components.lookupTracker,
                components.module,
                components.reflectionTypes,
                components.annotationTypeQualifierResolver,
                components.signatureEnhancement,
                components.javaClassesTracker,
                components.settings,
                components.kotlinTypeChecker,
                components.javaTypeEnhancementState
            )
            // The new context keeps the original type parameter resolver and default qualifiers.
            val copiedContext = TypeRefinerLog(copiedComponents, context.typeParameterResolver, context.defaultQualifiers)
            JavaClassDescriptor(copiedContext, classDescriptor.containingDeclaration(), classDescriptor.jClass, additionalSupertype)
        }
        20 -> {
            // Builds a type-alias constructor that wraps underlyingConstructor. It reuses that
            // constructor's annotations and kind, and takes the alias's source element.
            val aliasConstructor = p1 as TypeAliasConstructor
            val storageManager = aliasConstructor.storageManager
            val underlyingConstructor = p2 as ConstructorDescriptor
            val annotations = (underlyingConstructor as Annotated).annotations
            val underlyingImpl = underlyingConstructor as FunctionDescriptorImpl
            val constructorKind = underlyingImpl.kind()
            val typeAlias = aliasConstructor.typeAlias
            val source = typeAlias.source()
            val substitutedConstructor: FunctionDescriptorImpl = TypeAliasConstructor(
                storageManager,
                aliasConstructor.typeAlias,
                underlyingConstructor,
                aliasConstructor,
                annotations,
                constructorKind,
                source
            )
            // If the alias has no class descriptor, no substitutor is built and the branch returns
            // null. Otherwise the substitutor comes from the alias's expanded type.
            val substitutor = if (typeAlias.classDescriptor() == null) null else TypeSubstitutor.create(typeAlias.expandedType())
            if (substitutor != null) {
                val receiver = underlyingImpl.dispatchReceiver
                // A dispatch receiver, when present, is substituted into the alias's types. A
                // constructor without one stays without one.
                val substitutedReceiver = if (receiver != null) (receiver as ReceiverParameter).substitute(substitutor) else null
                // Type parameters come from the alias, while value parameters and return type come
                // from aliasConstructor. The return type's !! throws if it is unset, and modality
                // is always FINAL with the alias's visibility.
                substitutedConstructor.initialize(
                    null,
                    substitutedReceiver,
                    typeAlias.declaredTypeParameters(),
                    aliasConstructor.valueParameters(),
                    aliasConstructor.returnType!!,
                    Modality.FINAL,
                    typeAlias.visibility
                )
                substitutedConstructor
            } else {
                null
            }
        }
        // Kind 21 uses the annotation-lookup branch of computeType.
        21 -> computeType()
        // Kinds 22 and 23 both compute default qualifiers. Kind 22 reads the annotations from a
        // descriptor, and kind 23 receives them directly.
        22 -> DefaultQualifiers.compute(p1 as TypeRefinerLog, (p2 as AnnotatedDescriptor).annotations)
        23 -> DefaultQualifiers.compute(p1 as TypeRefinerLog, p2 as app.annotations.Annotations)
        24 -> JavaPackageFragment((p1 as PackageFragmentOwner).context, p2 as JavaPackageModel)
        25 -> buildTypeArguments()
        26 -> {
            // Returns the class names the finder reports for the scope owner's package name.
            val finder = (p1 as TypeRefinerLog).components.finder
            val packageFqName = (p2 as JavaPackageScope).ownerDescriptor.fqName
            finder.classNamesInPackage(packageFqName)
        }
        27 -> buildTypeArguments()
        28 -> buildTypeArguments()
        else -> buildTypeArguments()
    }

    /**
     * Kind 17 returns the default type of the descriptor obtained for CLASS_ID in the module's
     * owner module. Any other kind (invoke sends 21) looks up the built-in class named by the
     * annotation's fqName and returns its default type.
     */
    fun computeType(): KotlinType = when (kind) {
        17 -> {
            val module = p1 as ModuleDescriptor
            F_2.K(
                module.settings().ownerModule,
                BuiltInClassFactory.CLASS_ID,
                TypeRef(p2 as StorageManager, module.settings().ownerModule)
            ).defaultType()
        }
        else -> {
            val log = p1 as TypeRefinerLog
            log.module().builtIns().builtInClassByFqName((p2 as AnnotationDescriptor).fqName).defaultType()
        }
    }

    /**
     * Every branch returns a list, but the lists hold different things per kind. Kinds 27 and 28
     * give annotations, 13 gives type arguments, 25 gives constructor descriptors, and the else
     * branch gives supertypes.
     */
    fun buildTypeArguments(): List<*> = when (kind) {
        27 -> {
            // Loads the annotations of a serialized type, using the annotation loader and name
            // resolver held in the owner's context.
            val context = (p1 as DeserializedTypeOwner).context as Id
            ((context.a as yg).e as AnnotationLoader).loadTypeAnnotations(p2 as TypeProto, context.b as NameResolver)
        }
        28 -> {
            val owner = p1 as DeserializedClass
            val loader = (owner.context.a as yg).e as AnnotationLoader
            val entry = p2 as EnumEntryProto
            // Loads the annotations of an enum entry and copies them into a list.
            loader.loadEnumEntryAnnotations(owner.protoContainer, entry).toList()
        }
        13 -> {
            // Turns each type projection of the reflected type into a TypeArgument. A type with no
            // arguments gives an empty list.
            val thisRef = p1 as ReflectedType
            val arguments = thisRef.type.arguments()
            if (arguments.isEmpty()) {
                emptyList<TypeArgument>()
            } else {
                // A single PUBLICATION lazy is shared by every argument's Java type provider. It
                // is computed only when first read, and only one result is kept if several threads
                // race.
                val parameterizedTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, O_2(29, this))
                arguments.mapIndexed { index, item ->
                    val typeProjection = item as TypeProjection
                    if (typeProjection.isStarProjection()) {
                        TypeArgument.STAR
                    } else {
                        val argumentType = typeProjection.type
                        val javaTypeProvider =
                            if ((p2 as ZeroArgFunction?) == null) null
                            else ArgumentJavaTypeProvider(index, this, parameterizedTypeArguments)
                        val storedType = ReflectedType(argumentType, javaTypeProvider)
                        // Projection kind ordinals map 0 to INVARIANT, 1 to IN and 2 to OUT. For
                        // example, List<out String> yields one OUT argument holding String.
                        when (typeProjection.projectionKind().ordinal) {
                            0 -> TypeArgument(Variance.INVARIANT, storedType)
                            1 -> TypeArgument(Variance.IN, storedType)
                            2 -> TypeArgument(Variance.OUT, storedType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
        }
        25 -> {
            // Builds constructor descriptors for a reflected Java class. Declared constructors are
            // filtered and wrapped, each one is resolved into a descriptor, and the list then goes
            // through signature enhancement using p2's context.
            val scope = p1 as JavaClassMemberScope
            val javaConstructors = (scope.jClass as JavaClassModel).klass.declaredConstructors
                .asSequence()
                .filterNot(ConstructorFilter.INSTANCE)
                .map(ConstructorWrapper.INSTANCE)
                .toList()
            val constructors = ArrayList<JavaConstructorDescriptor>(javaConstructors.size)
            // result starts as the same list object as constructors, so descriptors added in the
            // loop appear in it. It is replaced only on the empty-constructor path.
            var result: List<JavaConstructorDescriptor> = constructors
            val ownerDescriptor = scope.ownerDescriptor
            val context = scope.context
            for (javaConstructor in javaConstructors) {
                val descriptor = JavaConstructorDescriptor.create(
                    ownerDescriptor,
                    AnnotationResolution.resolveAnnotations(context, javaConstructor),
                    false,
                    (context.components.sourceElementFactory as RuntimeSourceFactory).source(javaConstructor)
                )
                val typeParameterCount = ownerDescriptor.declaredTypeParameters().size
                // Each constructor gets its own context, whose type parameter resolver knows this
                // constructor and the owner's type parameter count.
                val constructorContext = TypeRefinerLog(
                    context.components,
                    MemberTypeParameterResolver(context, descriptor, javaConstructor, typeParameterCount),
                    context.defaultQualifiers
                )
                val member = javaConstructor.member
                var types = member.genericParameterTypes
                val valueParameters = if (types.isEmpty()) {
                    emptyList()
                } else {
                    val declaringClass = member.declaringClass
                    // Constructors of inner classes take the outer instance as a hidden first parameter.
                    if (declaringClass.declaringClass != null && !Modifier.isStatic(declaringClass.modifiers)) {
                        // Drops the leading outer-instance type. For example, an inner class
                        // constructor with generic types [Outer, String] keeps [String].
                        types = types.copyOfRange(1, types.size)
                    }
                    var parameterAnnotations = member.parameterAnnotations
                    // Having fewer annotation arrays than parameter types is treated as a broken
                    // signature and throws.
                    if (parameterAnnotations.size < types.size) {
                        throw IllegalStateException("Illegal generic signature: $member")
                    }
                    if (parameterAnnotations.size > types.size) {
                        // Extra annotation arrays are trimmed from the front. For example, 3
                        // arrays for 2 types keeps arrays 1 and 2, lining them up with the last
                        // parameters.
                        parameterAnnotations = parameterAnnotations.copyOfRange(
                            parameterAnnotations.size - types.size,
                            parameterAnnotations.size
                        )
                    }
                    javaConstructor.valueParameters(types, parameterAnnotations, member.isVarArgs)
                }
                val resolvedParameters = ValueParameterResolution.resolve(constructorContext, descriptor, valueParameters)
                val declaredTypeParameters = ownerDescriptor.declaredTypeParameters()
                val constructorTypeParameters = javaConstructor.typeParameters.map {
                    // !! throws if the resolver cannot resolve one of the constructor's type
                    // parameters.
                    constructorContext.typeParameterResolver.resolveTypeParameter(it)!!
                }
                // The class's declared type parameters come first, followed by the constructor's
                // own ones.
                val typeParameters = declaredTypeParameters + constructorTypeParameters
                descriptor.initializeWithTypeParameters(
                    resolvedParameters.descriptors,
                    o1_2.p0(E_2.p(javaConstructor)),
                    typeParameters
                )
                descriptor.setStableParameterNames(false)
                descriptor.setSynthesizedParameterNames(resolvedParameters.hasSynthesizedNames)
                descriptor.setReturnType(ownerDescriptor.defaultType())
                // Only fully initialized descriptors are added, with names marked unstable and
                // return type set to the owner's default type.
                constructors.add(descriptor)
            }
            val enhancementContext = p2 as TypeRefinerLog
            val enhancement = enhancementContext.components.signatureEnhancement
            // When no constructor survives the filter, only an annotation class gets a synthesized
            // constructor. Any other class leaves result as an empty list, because listOfNotNull
            // drops the null.
            if (constructors.isEmpty()) {
                val reflectClass = scope.jClass as JavaClassModel
                val isAnnotation = reflectClass.klass.isAnnotation
                val defaultConstructor = if (!isAnnotation) {
                    null
                } else {
                    val descriptor = JavaConstructorDescriptor.create(
                        ownerDescriptor,
                        NoAnnotations.INSTANCE,
                        true,
                        (context.components.sourceElementFactory as RuntimeSourceFactory).source(scope.jClass)
                    )
                    // An annotation's constructor takes its methods as parameters, the "value" method first.
                    val valueParameters = if (isAnnotation) {
                        val methods = reflectClass.methods()
                        val parameters = ArrayList<ValueParameterDescriptor>(methods.size)
                        // All annotation parameters share these type attributes.
                        val attributes = TypeAttributeDefaults.attributesFor(2, true)
                        // partition keeps method order within both groups, and only the first
                        // method named VALUE becomes parameter 0.
                        val (valueMethods, otherMethods) = methods.partition { it.name == AnnotationMemberNames.VALUE }
                        val valueMethod = valueMethods.firstOrNull()
                        if (valueMethod != null) {
                            val returnType = TypeFactory.create(valueMethod.member.genericReturnType)
                            // An array-typed value method becomes an array parameter with a vararg
                            // element type. For example, String[] value() gets an array of String
                            // with vararg element String, while any other return type has no
                            // vararg element.
                            val (parameterType, varargElementType) = if (returnType is JavaArrayType) {
                                Pair(
                                    context.typeResolver.transformArrayType(returnType, attributes, true),
                                    context.typeResolver.transformJavaType((returnType as JavaArrayModel).componentType, attributes)
                                )
                            } else {
                                Pair(context.typeResolver.transformJavaType(returnType, attributes), null)
                            }
                            scope.addValueParameter(parameters, descriptor, 0, valueMethod, parameterType, varargElementType)
                        }
                        // The remaining methods are numbered after value. With methods value, name
                        // and count, name is 1 and count is 2; without value, name would be 0.
                        val offset = if (valueMethod != null) 1 else 0
                        for ((index, method) in otherMethods.withIndex()) {
                            scope.addValueParameter(
                                parameters,
                                descriptor,
                                index + offset,
                                method,
                                context.typeResolver.transformJavaType(TypeFactory.create(method.member.genericReturnType), attributes),
                                null
                            )
                        }
                        parameters
                    } else {
                        Collections.emptyList()
                    }
                    descriptor.setSynthesizedParameterNames(false)
                    var visibility = ownerDescriptor.visibility
                    // Package visibility of the owner is widened to PROTECTED_AND_PACKAGE for this
                    // constructor, and every other visibility is kept.
                    if (visibility == JavaVisibilities.PACKAGE_VISIBILITY) {
                        visibility = JavaVisibilities.PROTECTED_AND_PACKAGE
                    }
                    descriptor.initialize(valueParameters, visibility)
                    // Unlike reflected constructors above, these parameter names are marked
                    // stable.
                    descriptor.setStableParameterNames(true)
                    descriptor.setReturnType(ownerDescriptor.defaultType())
                    descriptor
                }
                result = listOfNotNull(defaultConstructor)
            }
            // Enhancement runs on whichever list result holds: the reflected constructors, the
            // single synthesized one, or an empty list.
            enhancement.enhanceSignatures(enhancementContext, result).toList()
        }
        else -> {
            // Returns the source's supertypes cast to BaseType. A supertype of any other type
            // throws ClassCastException.
            p1 as RefinedTypeConstructor
            (p2 as SupertypeSource).supertypes().map { it as BaseType }
        }
    }

    /**
     * Kind 6 tells the service its job is done, with false as the reschedule flag. Any other kind
     * (invoke sends 10) puts the bitmap from the ImageGlide target into the remote views at the
     * given view id.
     */
    fun runVoid() {
        when (kind) {
            6 -> (p1 as AutoDeleteService).jobFinished(p2 as JobParameters, false)
            else -> (p1 as RemoteViews).setImageViewBitmap(2131362533, (p2 as ImageGlide).get() as Bitmap)
        }
    }
}
