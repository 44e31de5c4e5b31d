/*
 * Bundles many unrelated one-argument callbacks into a single Lambda subclass, with actionId
 * choosing the branch invoke runs and target holding the object that branch acts on: an activity,
 * fragment, state holder, filter, resolver and so on. Each branch casts both its argument and
 * target to the types it expects, so an instance must pair an id with a matching target and be
 * called with a matching argument, or a ClassCastException follows. Several ids go through helpers
 * (applyThemeColors, copyState, setProgressVisible, resolveModule, testFilter) that switch on
 * actionId again to pick their own branch. Both fields are read-only, so one instance can be
 * invoked any number of times.
 */
package app.store.detail

import app.annotations.AnnotationUtils
import app.avatar.ComposeTheme
import app.avatar.ItemAction
import app.avatar.StatusBarHelper
import app.binaryclass.AnnotationsStorage
import app.binaryclass.ClassAnnotationLoader
import app.binaryclass.KotlinClassSource
import app.binaryclass.MemberSignature
import app.binaryclass.MemberVisitor
import app.binaryclass.MethodAnnotationVisitor
import app.builtins.MappedClassFilter
import app.collections.ItemList
import app.descriptors.ClassDescriptor
import app.descriptors.ContainerDescriptor
import app.descriptors.ModuleDescriptor
import app.descriptors.ParameterHolder
import app.presenter2.EmojiListFragment
import app.emojipanel.EmojiPanelFragment
import app.functions.OneArgFunction
import app.index.EmojiFilter
import app.index.EmojiIndex
import app.lambda.predicates.AccountState
import binding.BindingHolder as DisconnectLayoutBinding
import app.lazyclass.ClassMemberIndex
import app.metadata.ConstructorRef
import app.lazyclass.JavaClassDescriptor
import app.metadata.TypeParameterRef
import app.lazyjava.LazyAnnotations
import app.lazyjava.TypeParameterResolver
import app.listutils.CollectionUtils
import app.list.StateStore as ListStateHolder
import app.mapper.AnnotationMapper
import app.mapping.ClassIdRef
import app.mapping.ClassRef
import app.names.Name
import app.parameters.ContentKey
import app.parameters.ParameterDescriptorImpl
import app.parameters.ParameterRef
import app.qualifiers.QualifierValue
import app.reflect.ReflectClassUtils
import app.reflect.ReflectClassifierType
import app.reflect.ReflectJavaClass
import app.reflect.ReflectMethod
import app.reflect.ReflectTypeParameter
import app.reflect.ReflectValueParameter
import app.reflectclass.AnnotationSource
import app.reflectclass.ReflectKotlinClass
import app.resolve.ResolverContext
import app.signatures.SignatureFactory
import model.StickerEntity as ContactEvent
import app.structure.ClassifierTypeRef
import app.structure.JavaAnnotation
import app.structure.JavaClassModel
import domain.SyncStatus as SyncState
import app.theme.DetailThemeState
import app.colorpicker.ColorPickerFragment as ThemeListFragment
import app.list.StateStore as ThemeStateHolder
import app.types.KotlinType
import app.store.ThemeStateUpdater
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.domain.theme.ThemeEntity
import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity
import com.belmerel.emoji.sms.feature.store.emoji.EmojiStoreActivity
import com.belmerel.emoji.sms.feature.store.mytheme.MyThemeActivity
import com.belmerel.emoji.sms.feature.store.sticker.StickerStoreActivity
import com.belmerel.emoji.sms.feature.store.theme.ThemeStoreActivity
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * Single-argument function whose behaviour is selected by [actionId]; [target] is the captured value.
 */
public class ThemeActionFunction(
    @JvmField val actionId: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(1), OneArgFunction {

    /**
     * Side-effect branches return Unit; the others return a new state, a Boolean test result, a
     * resolved object, or null in case 21. Any id outside 0 to 28 falls into the last else and is
     * treated as a module lookup.
     */
    override fun invoke(o: Any?): Any? {
        val unit = Unit
        when (actionId) {
            0 -> {
                val state: DetailStickerState = o as DetailStickerState
                // Builds a new sticker state from the incoming one, with target passed as the
                // entity argument; the remaining literal arguments go to copy unchanged.
                return DetailStickerState.copy(state, null, false, target as ContactEvent, false, 11)
            }
            // Ids 1, 4, 6, 8 and 10 all route here, and applyThemeColors switches on the same
            // actionId to pick which activity target is.
            1 -> {
                applyThemeColors(o as ComposeTheme)
                return unit
            }
            2 -> {
                // Ids 2 and 3 share copyState, which uses target as a sync state for id 2 and as a
                // theme entity otherwise.
                return copyState(o as DetailThemeState)
            }
            3 -> {
                return copyState(o as DetailThemeState)
            }
            4 -> {
                applyThemeColors(o as ComposeTheme)
                return unit
            }
            5 -> {
                // Ids 5 and 11 share setProgressVisible, which tells the two fragment types apart
                // by actionId.
                setProgressVisible(o as Boolean)
                return unit
            }
            6 -> {
                applyThemeColors(o as ComposeTheme)
                return unit
            }
            7 -> {
                val mode: Int = (o as Number).toInt()
                val fragment: EmojiPanelFragment = target as EmojiPanelFragment
                // The !! throws a NullPointerException if the fragment's binding is null when this
                // runs.
                val addButton: ImageView = fragment.binding!!.floatingButtonAddEmoji
                // Only modes 1, 2 and 3 give true; for example, 0 or 4 gives false. The button and
                // this flag are then passed to o1_2.n0.
                val visible: Boolean = mode == 1 || mode == 2 || mode == 3
                o1_2.n0(addButton, visible)
                return unit
            }
            8 -> {
                applyThemeColors(o as ComposeTheme)
                return unit
            }
            9 -> {
                // A null list dispatches nothing. Otherwise the items are copied into a fresh
                // ArrayList, so later changes to the caller's list do not reach the dispatched
                // update.
                val items: ArrayList<*>? = o as ArrayList<*>?
                items?.let {
                    (target as ListStateHolder).dispatch(ThemeStateUpdater(ArrayList(it), 2))
                }
                return unit
            }
            10 -> {
                applyThemeColors(o as ComposeTheme)
                return unit
            }
            11 -> {
                setProgressVisible(o as Boolean)
                return unit
            }
            12 -> {
                val text: String = o as String
                val stateHolder: ThemeStateHolder = target as ThemeStateHolder
                // Wraps the text in an ItemAction and hands it to the state holder's dispatch;
                // nothing is returned but Unit.
                stateHolder.dispatch(ItemAction(text, 12))
                return unit
            }
            13 -> {
                // Copies the stored settings values back into the preferences
                val settings: AccountState = target as AccountState
                // The current theme number, turned into a string, is the default for the stored
                // value. That value is parsed back with toInt, which throws NumberFormatException
                // if the stored string is not numeric.
                val currentTheme: String = (settings.prefs.theme.get() as Number).toInt().toString()
                val store = settings.prefStore
                val themeValue = (store.getString("pref_key_theme", currentTheme).get() as String).toInt()
                val prefs = settings.prefs
                prefs.theme.set(themeValue)
                val background: String = store.getString("pref_key_background", "light").get() as String
                val nightAuto: Boolean = store.getBoolean("pref_key_night_auto", false).get() as Boolean
                val nightModeManager = settings.nightModeManager
                // Automatic night mode wins over the background choice, so with night_auto true
                // the background value and the black flag are both ignored. An unrecognised
                // background value applies no mode at all.
                if (nightAuto) {
                    nightModeManager.applyMode(3)
                } else if (background == "light") {
                    nightModeManager.applyMode(1)
                } else if (background == "grey") {
                    nightModeManager.applyMode(2)
                } else if (background == "black") {
                    // Black uses the same mode as grey and differs only in setting the black flag.
                    // The light and grey branches leave that flag as it was.
                    nightModeManager.applyMode(2)
                    val black = prefs.black
                    black.set(true)
                }
                val delivery = prefs.delivery
                // For this and each setting below, the preference's current value is the default,
                // so a missing stored key writes back the same value.
                delivery.set(store.getBoolean("pref_key_delivery", delivery.get() as Boolean).get() as Boolean)
                val quickReply = prefs.quickReply
                quickReply.set(store.getBoolean("pref_key_quickreply_enabled", quickReply.get() as Boolean).get() as Boolean)
                val quickReplyDismiss = prefs.quickReplyDismiss
                quickReplyDismiss.set(store.getBoolean("pref_key_quickreply_dismiss", quickReplyDismiss.get() as Boolean).get() as Boolean)
                val fontSize = prefs.fontSize
                // The font size is stored as a string: for example, a current size of 2 gives the
                // default "2", and the result is parsed back to an Int with toInt.
                val fontSizeValue: String = store.getString("pref_key_font_size", (fontSize.get() as Number).toInt().toString()).get() as String
                fontSize.set(fontSizeValue.toInt())
                val stripUnicode = prefs.stripUnicode
                stripUnicode.set(store.getBoolean("pref_key_strip_unicode", stripUnicode.get() as Boolean).get() as Boolean)
                return unit
            }
            14 -> {
                // The check is by reference. When the element is the target object itself, fixed
                // text is returned instead of calling its toString.
                if (o === target) {
                    return "(this Collection)"
                }
                return o.toString()
            }
            15 -> {
                val descriptor: ClassDescriptor = o as ClassDescriptor
                val filter: MappedClassFilter = target as MappedClassFilter
                // The && short-circuits, so containingDeclaration is only cast and matched when
                // kindIndex() is 1.
                val matches = descriptor.kindIndex() == 1 &&
                        filter.classMapper.matches(descriptor.containingDeclaration() as ContainerDescriptor)
                return matches
            }
            16 -> {
                // Ids 16, 28 and every unlisted id resolve through resolveModule, which chooses by
                // actionId again.
                return resolveModule(o as ModuleDescriptor)
            }
            17 -> {
                val method: Method = o as Method
                // Synthetic methods are always rejected, before the owner is even looked at.
                if (method.isSynthetic) {
                    return false
                }
                val owner: ReflectJavaClass = target as ReflectJavaClass
                if (owner.klass.isEnum) {
                    val name = method.name
                    // For an enum, a values method is rejected only when it has no parameters:
                    // values() gives false, while a values(int) overload would give true.
                    if (name == "values") {
                        return method.parameterTypes.size != 0
                    }
                    // valueOf is rejected only when its parameter list is exactly one String;
                    // other valueOf overloads pass.
                    if (name == "valueOf" && Arrays.equals(
                            method.parameterTypes,
                            arrayOf(String::class.java)
                        )
                    ) {
                        return false
                    }
                }
                // Every method not rejected above, including all methods of non-enum classes, is
                // accepted.
                return true
            }
            18 -> {
                return testFilter(o as ClassDescriptor)
            }
            19 -> {
                return testFilter(o as ClassDescriptor)
            }
            20 -> {
                val annotation: JavaAnnotation = o as JavaAnnotation
                val annotations: LazyAnnotations = target as LazyAnnotations
                // The annotations holder supplies both the context and the fromSource flag that go
                // to the mapper.
                return AnnotationMapper.mapAnnotation(annotations.context, annotation, annotations.fromSource)
            }
            21 -> {
                val typeParameter: ReflectTypeParameter = o as ReflectTypeParameter
                val resolver = target as TypeParameterResolver
                // A type parameter that is not in the resolver's map gives null, and no reference
                // is built for it.
                val index = resolver.typeParameters[typeParameter] as Int?
                if (index != null) {
                    val context: ResolverContext = resolver.context
                    // A child context is built with the resolver as its second argument, keeping
                    // the parent context's components and lazy defaults.
                    val childContext = ResolverContext(
                        context.components,
                        resolver,
                        context.lazyDefaults
                    )
                    val owner = resolver.owner
                    val annotatedContext = AnnotationUtils.withAnnotations(
                        childContext,
                        owner.annotations
                    )
                    // The stored position is shifted by the resolver's offset: an offset of 2 and
                    // a map index of 1 give index 3.
                    return TypeParameterRef(
                        annotatedContext,
                        typeParameter,
                        resolver.indexOffset + index,
                        owner
                    )
                }
                return null
            }
            22 -> {
                val method: ReflectMethod = o as ReflectMethod
                val memberIndex: ClassMemberIndex = target as ClassMemberIndex
                // The member index's own filter runs first; a method it rejects is never looked at
                // further.
                if (!(memberIndex.memberFilter.invoke(method) as Boolean)) {
                    return false
                }
                // member() must return a java.lang.reflect.Method here, or the cast throws.
                val declaringClass: Class<*> = (method.member() as Method).declaringClass
                if (declaringClass.isInterface) {
                    // Object methods redeclared by an interface are left out
                    val isObjectMethod: Boolean = when (method.name.asString()) {
                        "equals" -> {
                            // equals counts as the Object method only when its parameter type is a
                            // class model whose fully qualified name is java.lang.Object. A
                            // missing parameter or a non-class type gives false.
                            val parameter = CollectionUtils.elementOrNull(method.valueParameters()) as ReflectValueParameter?
                            val classifierType = parameter?.type as? ClassifierTypeRef
                            if (classifierType == null) {
                                false
                            } else {
                                val classifier = (classifierType as ReflectClassifierType).classifier
                                classifier is JavaClassModel &&
                                        (classifier as ReflectJavaClass).fqName().asString() == "java.lang.Object"
                            }
                        }
                        "hashCode" -> (method.valueParameters() as ArrayList<*>).isEmpty()
                        "toString" -> (method.valueParameters() as ArrayList<*>).isEmpty()
                        else -> false
                    }
                    if (isObjectMethod) {
                        return false
                    }
                }
                return true
            }
            23 -> {
                // The argument is ignored. The constructor reference is built entirely from the
                // class descriptor's parts, and the Boolean is true when the descriptor has a
                // parent.
                val descriptor: JavaClassDescriptor = target as JavaClassDescriptor
                return ConstructorRef(
                    descriptor.resolverContext,
                    descriptor,
                    descriptor.classModel,
                    descriptor.parentDescriptor != null,
                    descriptor.mainScope
                )
            }
            24 -> {
                val index: Int = (o as Number).toInt()
                val values: Array<QualifierValue> = target as Array<QualifierValue>
                // The range check keeps indexing in bounds. With three values, index 2 returns
                // values[2], while 5 or -1 returns QualifierValue.FALLBACK; an empty array always
                // returns the fallback.
                return if (index in 0..values.size - 1) values[index] else QualifierValue.FALLBACK
            }
            25 -> {
                val holder: ParameterHolder = o as ClassDescriptor
                val parameterRef: ParameterRef = target as ParameterRef
                // Looks up the value parameter at the reference's position and returns its type;
                // the element must be a ParameterDescriptorImpl, or the cast fails.
                val type: KotlinType = (holder.valueParameters()[parameterRef.index] as ParameterDescriptorImpl).type
                return type
            }
            26 -> {
                val kotlinClass: KotlinClassSource = o as KotlinClassSource
                val loader: ClassAnnotationLoader = target as ClassAnnotationLoader
                // These two maps are handed to the MemberVisitor and then returned inside
                // AnnotationsStorage, so whatever the visitor records in them becomes the result.
                val signatureAnnotations = HashMap<MemberSignature, List<Any?>>()
                val signatureValues = HashMap<MemberSignature, Any?>()
                val visitor: MemberVisitor = MemberVisitor(loader, signatureAnnotations, signatureValues)
                val klass: Class<*> = (kotlinClass as ReflectKotlinClass).klass
                for (method: Method in klass.declaredMethods) {
                    val name: Name = Name.identifier(method.name)
                    // The signature is "(" followed by each parameter's descriptor and then ")"
                    // and the return descriptor. Parameter descriptors A and B with return
                    // descriptor R give (AB)R.
                    val builder: StringBuilder = StringBuilder("(")
                    for (parameterType: Class<*> in method.parameterTypes) {
                        builder.append(ReflectClassUtils.descriptorOf(parameterType))
                    }
                    val signature: String = builder.append(")")
                        .append(ReflectClassUtils.descriptorOf(method.returnType))
                        .toString()
                    val methodVisitor: MethodAnnotationVisitor = visitor.visitMethod(name, signature)
                    for (annotation: Annotation in method.declaredAnnotations) {
                        AnnotationUtils.visitAnnotation(methodVisitor, annotation)
                    }
                    // Method parameter annotations are indexed from 0 in declaration order, and
                    // that index is passed as the parameter position.
                    for (indexedAnnotations: IndexedValue<Array<Annotation>> in method.parameterAnnotations.withIndex()) {
                        for (annotation: Annotation in indexedAnnotations.value) {
                            val annotationClass: Class<*> = j_2.O(j_2.J(annotation))
                            val argumentVisitor = methodVisitor.visitParameterAnnotation(
                                indexedAnnotations.index,
                                ReflectClassUtils.classIdOf(annotationClass),
                                AnnotationSource(annotation)
                            )
                            if (argumentVisitor != null) {
                                AnnotationUtils.visitArguments(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // visitEnd closes each method's visitor after its own and its parameters'
                    // annotations are visited, before the next method starts.
                    methodVisitor.visitEnd()
                }
                for (constructor: Constructor<*> in klass.declaredConstructors) {
                    // Constructors are all visited under the special name <init>, so only the
                    // descriptor string tells overloads apart.
                    val name: Name = Name.special("<init>")
                    val builder: StringBuilder = StringBuilder("(")
                    for (parameterType: Class<*> in constructor.parameterTypes) {
                        builder.append(ReflectClassUtils.descriptorOf(parameterType))
                    }
                    // A constructor's descriptor always ends in V. For parameter descriptors A and
                    // B it is (AB)V.
                    val signature: String = builder.append(")V").toString()
                    val constructorVisitor: MethodAnnotationVisitor = visitor.visitMethod(name, signature)
                    for (annotation: Annotation in constructor.declaredAnnotations) {
                        AnnotationUtils.visitAnnotation(constructorVisitor, annotation)
                    }
                    val parameterAnnotations: Array<Array<Annotation>> = constructor.parameterAnnotations
                    if (!(parameterAnnotations.isEmpty())) {
                        // Parameter annotations may cover only the trailing parameters
                        val offset = constructor.parameterTypes.size - parameterAnnotations.size
                        for (indexedAnnotations: IndexedValue<Array<Annotation>> in parameterAnnotations.withIndex()) {
                            for (annotation: Annotation in indexedAnnotations.value) {
                                val annotationClass: Class<*> = j_2.O(j_2.J(annotation))
                                val argumentVisitor = constructorVisitor.visitParameterAnnotation(
                                    indexedAnnotations.index + offset,
                                    ReflectClassUtils.classIdOf(annotationClass),
                                    AnnotationSource(annotation)
                                )
                                if (argumentVisitor != null) {
                                    AnnotationUtils.visitArguments(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    constructorVisitor.visitEnd()
                }
                for (field: Field in klass.declaredFields) {
                    val name: Name = Name.identifier(field.name)
                    val descriptor: String = ReflectClassUtils.descriptorOf(field.type)
                    val fieldSignature: MemberSignature = SignatureFactory.fromFieldNameAndDesc(name.asString(), descriptor)
                    // Each field gets its own list, and the loader appends each annotation it
                    // loads to that list.
                    val annotations = ArrayList<Any?>()
                    for (annotation: Annotation in field.declaredAnnotations) {
                        val annotationClass: Class<*> = j_2.O(j_2.J(annotation))
                        val classId = ReflectClassUtils.classIdOf(annotationClass)
                        val argumentVisitor = ClassAnnotationLoader.loadAnnotation(
                            visitor.loader,
                            classId,
                            AnnotationSource(annotation),
                            annotations
                        )
                        if (argumentVisitor != null) {
                            AnnotationUtils.visitArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    // Fields with no loaded annotations add no entry, so fieldAnnotations only
                    // holds non-empty lists.
                    if (!annotations.isEmpty()) {
                        visitor.fieldAnnotations.put(fieldSignature, annotations)
                    }
                }
                return AnnotationsStorage(signatureAnnotations, signatureValues)
            }
            27 -> {
                (target as ItemList).add(o)
                return unit
            }
            28 -> {
                // Both branches reach resolveModule, where 28 returns target unchanged and
                // unlisted ids build a class type.
                return resolveModule(o as ModuleDescriptor)
            }
            else -> {
                return resolveModule(o as ModuleDescriptor)
            }
        }
    }

    /**
     * The status bar is set to light exactly when the theme is not dark, and applyChanges is
     * called after that flag is set. Only id 1 also recolours views.
     */
    fun applyThemeColors(theme: ComposeTheme) {
        when (actionId) {
            1 -> {
                val activity: DetailThemeActivity = target as DetailThemeActivity
                val statusBar = StatusBarHelper.fromActivity(activity)
                statusBar.lightStatusBar = !theme.isDarkTheme
                statusBar.applyChanges()
                activity.mBinding.titleText.setTextColor(theme.surfaceColor)
                activity.mBinding.indicator.setSelectedColor(theme.tertiaryColor)
                activity.mBinding.indicator.setUnselectedColor(theme.outlineColor)
                val fontName: String = theme.fontName
                // For the "BITMAP" font the progress bar is tinted with the background colour;
                // every other font name uses the tertiary colour.
                if (fontName == "BITMAP") {
                    activity.mBinding.progressBar.setProgressTintList(
                        ColorStateList.valueOf(theme.backgroundColor)
                    )
                } else {
                    activity.mBinding.progressBar.setProgressTintList(
                        ColorStateList.valueOf(theme.tertiaryColor)
                    )
                }
                return
            }
            4 -> {
                val activity: EmojiStoreActivity = target as EmojiStoreActivity
                val statusBar = StatusBarHelper.fromActivity(activity)
                statusBar.lightStatusBar = !theme.isDarkTheme
                statusBar.applyChanges()
                return
            }
            6 -> {
                val activity: MyThemeActivity = target as MyThemeActivity
                val statusBar = StatusBarHelper.fromActivity(activity)
                statusBar.lightStatusBar = !theme.isDarkTheme
                statusBar.applyChanges()
                return
            }
            8 -> {
                val activity: StickerStoreActivity = target as StickerStoreActivity
                val statusBar = StatusBarHelper.fromActivity(activity)
                statusBar.lightStatusBar = !theme.isDarkTheme
                statusBar.applyChanges()
                return
            }
            else -> {
                // This branch handles id 10. Any other id reaching here also needs target to be a
                // ThemeStoreActivity.
                val activity: ThemeStoreActivity = target as ThemeStoreActivity
                val statusBar = StatusBarHelper.fromActivity(activity)
                statusBar.lightStatusBar = !theme.isDarkTheme
                statusBar.applyChanges()
                return
            }
        }
    }

    /**
     * Id 2 passes target in the sync-state position and null for the entity, while any other id
     * passes null sync state and target as the entity. The trailing literal differs between the
     * two calls.
     */
    fun copyState(state: DetailThemeState): DetailThemeState {
        when (actionId) {
            2 -> {
                return DetailThemeState.copy(state, target as SyncState, false, null, 6)
            }
            else -> {
                return DetailThemeState.copy(state, null, false, target as ThemeEntity, 3)
            }
        }
    }

    /**
     * Id 16 looks up a built-in class descriptor by the captured class id, id 28 ignores the
     * module and returns the captured type, and every other id builds a class type from the
     * captured class reference.
     */
    fun resolveModule(module: ModuleDescriptor): KotlinType {
        when (actionId) {
            16 -> {
                return module.builtIns.getClassDescriptor((target as ClassIdRef).classId)
            }
            28 -> {
                return target as KotlinType
            }
            else -> {
                return module.builtIns.getClassType((target as ClassRef))
            }
        }
    }

    /**
     * When the flag is false, the disconnect layout is passed to o1_2.n0 with true. The progress
     * bar is passed with false whatever the flag is.
     */
    fun setProgressVisible(isConnected: Boolean) {
        when (actionId) {
            5 -> {
                if (!isConnected) {
                    val disconnectBinding = (target as EmojiListFragment).binding
                    val disconnectLayout = (disconnectBinding.secondary as DisconnectLayoutBinding).linearDisconnect as LinearLayout
                    o1_2.n0(disconnectLayout, true)
                }
                // This runs for both flag values, after the disconnect layout step when the flag
                // is false.
                val listBinding = (target as EmojiListFragment).binding
                val progressBar = listBinding.tertiary as ProgressBar
                o1_2.n0(progressBar, false)
                return
            }
            else -> {
                if (!isConnected) {
                    val disconnectBinding = (target as ThemeListFragment).binding
                    val disconnectLayout = (disconnectBinding.secondary as DisconnectLayoutBinding).linearDisconnect as LinearLayout
                    o1_2.n0(disconnectLayout, true)
                }
                val listBinding = (target as ThemeListFragment).binding
                val progressBar = listBinding.tertiary as ProgressBar
                o1_2.n0(progressBar, false)
                return
            }
        }
    }

    /**
     * Id 18 ignores the descriptor and only checks whether EmojiIndex.signatureMap has the key
     * that o1_2.n derives from the captured content key.
     */
    fun testFilter(descriptor: ClassDescriptor): Boolean {
        when (actionId) {
            18 -> {
                return EmojiIndex.signatureMap.containsKey(
                    o1_2.n(target as ContentKey)
                )
            }
            else -> {
                // Any other id, 19 in practice, delegates the decision to the captured filter's
                // accepts.
                val filter: EmojiFilter = target as EmojiFilter
                return filter.accepts(descriptor)
            }
        }
    }
}
