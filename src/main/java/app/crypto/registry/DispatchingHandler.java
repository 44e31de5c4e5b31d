/*
 * Gathers many small, unrelated implementations behind one class, and a single int chosen at
 * construction selects the branch that every interface method runs. Static helpers build JVM
 * member signatures as strings, decide whether a Kotlin value parameter takes a nullable type,
 * create invoke descriptors for function classes and wrap reflection types. Other static helpers
 * read the app's base and split APK paths and search them for entries under lib/. The instance
 * methods serialize, parse and instantiate AEAD keys and key templates by type URL, build resource
 * loaders, map wire numbers to metadata enum constants and forward callbacks. One kind value picks
 * a branch in every switch at once: 12, for example, selects the KMS AEAD branch of e, the
 * AssetFileDescriptor loader in buildLoader and the Wj callback in d.
 */
package app.crypto.registry;

import types.KotlinType;
import types.SimpleType;
import types.TypeUtils;
import types.Variance;

import descriptors.PackageFragment;
import descriptors.SourceElement;
import descriptors.SourceElements;
import descriptors.ParameterHolder;

import descriptorimpl.ParameterRef;
import descriptorimpl.ValueParameter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.AD;
import com.google.android.gms.internal.ads.Ak;
import com.google.android.gms.internal.ads.Az;
import com.google.android.gms.internal.ads.BC;
import com.google.android.gms.internal.ads.Dv;
import com.google.android.gms.internal.ads.EC;
import com.google.android.gms.internal.ads.ED;
import com.google.android.gms.internal.ads.EE;
import com.google.android.gms.internal.ads.EG;
import com.google.android.gms.internal.ads.Ek;
import com.google.android.gms.internal.ads.Eq;
import com.google.android.gms.internal.ads.FG;
import com.google.android.gms.internal.ads.Gk;
import com.google.android.gms.internal.ads.IC;
import com.google.android.gms.internal.ads.JC;
import com.google.android.gms.internal.ads.JD;
import com.google.android.gms.internal.ads.LD;
import com.google.android.gms.internal.ads.MC;
import com.google.android.gms.internal.ads.MH;
import com.google.android.gms.internal.ads.NG;
import com.google.android.gms.internal.ads.OF;
import com.google.android.gms.internal.ads.PC;
import com.google.android.gms.internal.ads.PG;
import com.google.android.gms.internal.ads.QC;
import com.google.android.gms.internal.ads.QF;
import com.google.android.gms.internal.ads.Qm;
import com.google.android.gms.internal.ads.RC;
import com.google.android.gms.internal.ads.RD;
import com.google.android.gms.internal.ads.S9_2;
import com.google.android.gms.internal.ads.SC;
import com.google.android.gms.internal.ads.SF;
import com.google.android.gms.internal.ads.TD;
import com.google.android.gms.internal.ads.Tj;
import com.google.android.gms.internal.ads.UC;
import com.google.android.gms.internal.ads.UD;
import com.google.android.gms.internal.ads.VC;
import com.google.android.gms.internal.ads.VD;
import com.google.android.gms.internal.ads.VF;
import com.google.android.gms.internal.ads.Vu;
import com.google.android.gms.internal.ads.WC;
import com.google.android.gms.internal.ads.WD;
import com.google.android.gms.internal.ads.WF;
import com.google.android.gms.internal.ads.Wj;
import com.google.android.gms.internal.ads.XF;
import com.google.android.gms.internal.ads.YC;
import com.google.android.gms.internal.ads.Yj;
import com.google.android.gms.internal.ads.Zu;
import com.google.android.gms.internal.ads.aD;
import com.google.android.gms.internal.ads.bH;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.cc;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.eD;
import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.fD;
import com.google.android.gms.internal.ads.gH;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.hk;
import com.google.android.gms.internal.ads.iD;
import com.google.android.gms.internal.ads.iG;
import com.google.android.gms.internal.ads.jD;
import com.google.android.gms.internal.ads.kD;
import com.google.android.gms.internal.ads.kG;
import com.google.android.gms.internal.ads.lD;
import com.google.android.gms.internal.ads.lE;
import com.google.android.gms.internal.ads.lF;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.mD;
import com.google.android.gms.internal.ads.nD;
import com.google.android.gms.internal.ads.nE;
import com.google.android.gms.internal.ads.nF;
import com.google.android.gms.internal.ads.nG;
import com.google.android.gms.internal.ads.oD;
import com.google.android.gms.internal.ads.oE;
import com.google.android.gms.internal.ads.pE;
import com.google.android.gms.internal.ads.pF;
import com.google.android.gms.internal.ads.pG;
import com.google.android.gms.internal.ads.qC;
import com.google.android.gms.internal.ads.qG;
import com.google.android.gms.internal.ads.qc;
import com.google.android.gms.internal.ads.rD;
import com.google.android.gms.internal.ads.rE;
import com.google.android.gms.internal.ads.rF;
import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.ads.sD;
import com.google.android.gms.internal.ads.sE;
import com.google.android.gms.internal.ads.sH;
import com.google.android.gms.internal.ads.tF;
import com.google.android.gms.internal.ads.tk;
import com.google.android.gms.internal.ads.uD;
import com.google.android.gms.internal.ads.vD;
import com.google.android.gms.internal.ads.vG;
import com.google.android.gms.internal.ads.vk;
import com.google.android.gms.internal.ads.wG;
import com.google.android.gms.internal.ads.xE;
import com.google.android.gms.internal.ads.xF;
import com.google.android.gms.internal.ads.xG;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.yE;
import com.google.android.gms.internal.ads.yz;
import com.google.android.gms.internal.ads.zC;
import com.google.android.gms.internal.ads.zD;
import com.google.android.gms.internal.ads.zF;
import com.google.android.gms.internal.ads.zw;

import metadata.ProtoVersion;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ads.client.OutOfContextTesterProxy;

import lifecycle.StateListener;
import app.ads.transform.ResponseTransform;

/**
 * Numbers are assigned per method, not across the class. Kind 21 makes createContainer return an
 * EventQueue, makes a build rc with v(32) and makes d call xk.c. Kind 25 gives an AES-CTR-HMAC
 * template in g but VisibilityKind in getEnumValue. Before adding a case, check every switch for
 * that number so the new role does not pick up another method's branch. Methods without a switch
 * behave the same for every kind.
 */
public final class DispatchingHandler implements StateListener, fetch.ResourceFetcher, loader.LoaderFactory, loader.LoaderBuilder, decode.BufferDecoder, ResponseTransform, handling.ResultHandler, visitor.ValueVisitor, Tj, hk, Az, sE, pE, nE, TD, RD, EE, constants.ValueConverter, annotations.NonNullMarker, wire.EnumProvider {
    // Selects which variant each of the shared methods runs.
    public final int kind;

    /**
     * A no-argument instance gets kind 1. No switch has a case 1 except d, where the branch only
     * casts the argument to Vu, so every other method takes its default branch.
     */
    public DispatchingHandler() {
        kind = 1;
    }

    /**
     * Appends "@" and the decimal index to the signature's string value. For example, a value of
     * "foo#I" with index 2 yields "foo#I@2", so each index gives a different signature for the
     * same member.
     */
    public static jvm.JvmMemberSignature withParameterIndex(jvm.JvmMemberSignature signature, int index) {
        com.google.gson.internal.p_2.i(signature, "signature");
        return new jvm.JvmMemberSignature(signature.value + "@" + index);
    }

    /**
     * Returns the distinct directory names found between lib/ and fileName across all the app's
     * APKs. With '/' as separator and fileName "libx.so", entries lib/arm64-v8a/libx.so and
     * lib/x86/libx.so yield "arm64-v8a" and "x86" in HashSet order. A directory present in both
     * the base and a split APK is listed once. An empty array means no APK that could be opened
     * has a match.
     */
    public static String[] findNativeLibraries(Context context, String fileName) {
        char separatorChar = File.separatorChar;
        // The group [^/]* spans only one directory level, and matches() must fit the whole entry
        // name, so lib/a/b/libx.so and lib/a/libx.so.bak do not match.
        Pattern pattern = Pattern.compile("lib" + separatorChar + "([^\\" + separatorChar + "]*)" + separatorChar + fileName);
        HashSet set = new HashSet();
        for (String apkPath : getApkPaths(context)) {
            ZipFile file;
            try {
                // Mode 1 is ZipFile.OPEN_READ. An APK that fails to open is skipped rather than
                // ending the search.
                file = new ZipFile(new File(apkPath), 1);
            } catch (IOException e) {
                continue;
            }
            Enumeration<? extends ZipEntry> enumeration = file.entries();
            while (enumeration.hasMoreElements()) {
                Matcher matcher = pattern.matcher(((ZipEntry) enumeration.nextElement()).getName());
                if (matcher.matches()) {
                    // Group 1 is the directory name; the set absorbs repeats from several APKs.
                    set.add(matcher.group(1));
                }
            }
        }
        return (String[]) set.toArray(new String[set.size()]);
    }

    /**
     * Returns a nullable mapping of the parameter's type in two cases, both reached through break
     * l1: an int parameter of a single-parameter remove whose overridden member meets the test
     * below, and a single parameter whose class shares its class FqName with the containing class
     * when ClassIdRef.getEnclosingClass of that class is non-null. All branch choices look at
     * function; the returned type always comes from parameter. Otherwise the parameter's declared
     * type is mapped unchanged with TypeMappingMode.DEFAULT.
     */
    public static jvm.JvmTypeSignature mapValueParameter(descriptors.FunctionDescriptor function, ParameterHolder parameter) {
        com.google.gson.internal.p_2.i(function, "f");
        boolean isRemove = com.google.gson.internal.p_2.c(((descriptorimpl.DeclarationImpl) function).getName().asString(), "remove");
        mapping.AnnotationSet emptyAnnotations = mapping.AnnotationSet.EMPTY;
        descriptors.ClassDescriptor superClassDescriptor = null;
        KotlinType type;
        jvm.TypeMappingMode mode;
        l1: {
            // All four tests must hold: the name check against "remove", exactly one value
            // parameter, an original whose container is not a JavaClassDescriptor, and
            // isSpecialMember returning false. If any test fails, control moves on to the
            // single-parameter check, not to the return.
            if (isRemove && function.getValueParameters().size() == 1 && !(resolve.DescriptorUtils.getOriginal(function).getContainingDeclaration() instanceof javamodel.JavaClassDescriptor) && !builtins.ClassIdRef.isSpecialMember(function)) {
                List list = function.getOriginal().getValueParameters();
                com.google.gson.internal.p_2.h(list, "f.original.valueParameters");
                KotlinType type1 = ((ValueParameter) collections.CollectionUtils.single(list)).getType();
                com.google.gson.internal.p_2.h(type1, "f.original.valueParameters.single().type");
                jvm.TypeMappingMode defaultMode = jvm.TypeMappingMode.DEFAULT;
                jvm.JvmTypeSignature primitiveSignature = (jvm.JvmTypeSignature) com.google.android.gms.internal.play_billing.F_2.V(type1, defaultMode, emptyAnnotations);
                jvm.PrimitiveSignature primitive;
                if (primitiveSignature instanceof jvm.PrimitiveSignature) {
                    primitive = (jvm.PrimitiveSignature) primitiveSignature;
                } else {
                    primitive = null;
                }
                // A non-primitive signature makes primitive null and the comparison false, so only
                // a parameter mapped to the INT primitive reaches the overridden-member lookup.
                if ((primitive == null ? null : primitive.jvmPrimitive) == primitives.JvmPrimitiveType.INT) {
                    descriptors.FunctionDescriptor overridden = overrides.OverriddenFinder.findOverridden(function);
                    // With no overridden member there is nothing to compare, and the second case
                    // is tried.
                    if (overridden != null) {
                        List overriddenList = overridden.getOriginal().getValueParameters();
                        com.google.gson.internal.p_2.h(overriddenList, "overridden.original.valueParameters");
                        KotlinType overriddenType = ((ValueParameter) collections.CollectionUtils.single(overriddenList)).getType();
                        com.google.gson.internal.p_2.h(overriddenType, "overridden.original.valueParameters.single().type");
                        jvm.JvmTypeSignature overriddenSignature = (jvm.JvmTypeSignature) com.google.android.gms.internal.play_billing.F_2.V(overriddenType, defaultMode, emptyAnnotations);
                        descriptors.DeclarationDescriptor overriddenContainer = overridden.getContainingDeclaration();
                        com.google.gson.internal.p_2.h(overriddenContainer, "overridden.containingDeclaration");
                        // Boxing is forced only when the overridden member's container has the
                        // FqName of KotlinBuiltIns.MUTABLE_COLLECTION and its own parameter maps to
                        // java/lang/Object. An int remove with any other overridden member falls
                        // through to the second case.
                        if (com.google.gson.internal.p_2.c(resolve.DescriptorUtils.getFqName(overriddenContainer), builtins.KotlinBuiltIns.MUTABLE_COLLECTION.toSafe()) && overriddenSignature instanceof jvm.ObjectSignature && com.google.gson.internal.p_2.c(((jvm.ObjectSignature) overriddenSignature).internalName, "java/lang/Object")) {
                            break l1;
                        }
                    }
                }
            }
            // The second case is reached after a failed first case as well as for functions not
            // named remove.
            if (function.getValueParameters().size() == 1) {
                descriptors.DeclarationDescriptor container = function.getContainingDeclaration();
                descriptors.ClassDescriptor containerClass;
                if (container instanceof descriptors.ClassDescriptor) {
                    containerClass = (descriptors.ClassDescriptor) container;
                } else {
                    containerClass = null;
                }
                if (containerClass != null) {
                    List list = function.getValueParameters();
                    com.google.gson.internal.p_2.h(list, "f.valueParameters");
                    descriptors.ClassifierDescriptor classifier = ((ValueParameter) collections.CollectionUtils.single(list)).getType().getConstructor().getDeclarationDescriptor();
                    if (classifier instanceof descriptors.ClassDescriptor) {
                        // superClassDescriptor stays null when the parameter's classifier is not a
                        // ClassDescriptor, and the test below is then false.
                        superClassDescriptor = (descriptors.ClassDescriptor) classifier;
                    }
                    // Example: a member of a class whose getEnclosingClass result is non-null,
                    // taking one parameter typed as that same class, matches on the FqName
                    // comparison and takes the nullable path.
                    if (superClassDescriptor != null && builtins.ClassIdRef.getEnclosingClass(containerClass) != null && com.google.gson.internal.p_2.c(resolve.DescriptorUtils.getClassFqName(containerClass), resolve.DescriptorUtils.getClassFqName(superClassDescriptor))) {
                        break l1;
                    }
                }
            }
            type = ((ValueParameter) parameter).getType();
            com.google.gson.internal.p_2.h(type, "valueParameterDescriptor.type");
            mode = jvm.TypeMappingMode.DEFAULT;
            return (jvm.JvmTypeSignature) com.google.android.gms.internal.play_billing.F_2.V(type, mode, emptyAnnotations);
        }
        // Reached only through break l1. makeNullableIfNeeded with true yields the nullable form
        // of the type before it is mapped.
        KotlinType type1 = ((ValueParameter) parameter).getType();
        com.google.gson.internal.p_2.h(type1, "valueParameterDescriptor.type");
        type = TypeUtils.makeNullableIfNeeded(type1, true);
        mode = jvm.TypeMappingMode.DEFAULT;
        return (jvm.JvmTypeSignature) com.google.android.gms.internal.play_billing.F_2.V(type, mode, emptyAnnotations);
    }

    /**
     * Reads a big-endian int count n, then n further ints, using DataInputStream. A count of 0 or
     * below gives an empty range and so an empty array. A stream that ends early throws
     * EOFException, which leaves unchecked through sneakyRethrow. Example: bytes 00 00 00 02 00 00
     * 00 07 00 00 00 09 give the array [7, 9].
     */
    public static binary.IntArrayWrapper readIntArray(InputStream inputStream) {
        try {
            DataInputStream dataStream = new DataInputStream(inputStream);
            // The stream holds a count followed by that many ints.
            ranges.IntProgression range = new ranges.IntRange(1, dataStream.readInt(), 1);
            ArrayList list = new ArrayList<>(collections.CollectionUtils.sizeOrDefault(range));
            Iterator iterator = range.iterator();
            // The range only counts calls: each nextInt result is discarded, and exactly n readInt
            // calls are made when n is 1 or more.
            while (((ranges.IntProgressionIterator) iterator).hasNext) {
                ((collections.IntIterator) iterator).nextInt();
                list.add(Integer.valueOf(dataStream.readInt()));
            }
            int[] values = collections.CollectionUtils.toIntArray(list);
            int[] copy = new int[values.length];
            System.arraycopy(values, 0, copy, 0, values.length);
            return new binary.IntArrayWrapper(copy);
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * Puts the base APK path first and the split paths after it in ApplicationInfo order. With two
     * splits the result is [sourceDir, split0, split1]; with splitSourceDirs null or empty it is
     * just [sourceDir]. findNativeLibraries and findLibraryInApks search in this order.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null && splitSourceDirs.length != 0) {
            String[] paths = new String[splitSourceDirs.length + 1];
            paths[0] = applicationInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
            return paths;
        }
        return new String[]{applicationInfo.sourceDir};
    }

    /**
     * Only IOException from close is swallowed. A RuntimeException still propagates, and a null
     * argument is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Builds the invoke descriptor of a function class. The leading run of IN_VARIANCE type
     * parameters become value parameters, and the last type parameter's default type becomes the
     * return type. For type parameters in P1, in P2, out R the result takes p1 at index 0 and p2
     * at index 1 and returns R. The descriptor is marked initialized only after initialize has
     * run.
     */
    public static functions.FunctionInvokeDescriptor createFunctionDescriptor(functions.FunctionClass functionClass, boolean flag) {
        com.google.gson.internal.p_2.i(functionClass, "functionClass");
        functions.FunctionInvokeDescriptor descriptor = new functions.FunctionInvokeDescriptor(functionClass, null, 1, flag);
        PackageFragment packageFragment = functionClass.getPackageFragment();
        collections.EmptyList emptyList = collections.EmptyList.INSTANCE;
        ArrayList list = new ArrayList();
        List typeParameters = functionClass.typeParameters;
        Iterator iterator = typeParameters.iterator();
        while (iterator.hasNext()) {
            Object o;
            Object current = o = iterator.next();
            // break rather than continue: only the prefix before the first non-IN parameter is
            // used, so an in parameter that follows an out or invariant one is dropped. The order
            // of typeParameters therefore matters.
            if (((descriptors.TypeParameterDescriptor) o).getVariance() != Variance.IN_VARIANCE) {
                break;
            }
            list.add(current);
        }
        collections.IndexingIterable indexed = collections.CollectionUtils.withIndex(list);
        int size = collections.CollectionUtils.sizeOrDefault(indexed);
        ArrayList parameters = new ArrayList(size);
        for (collections.IndexedValue indexedValue : (Iterable<collections.IndexedValue>) indexed) {
            int index = indexedValue.index;
            descriptors.TypeParameterDescriptor typeParameter = (descriptors.TypeParameterDescriptor) indexedValue.value;
            String name = typeParameter.getName().asString();
            com.google.gson.internal.p_2.h(name, "typeParameter.name.asString()");
            String lowerCase;
            // T and E get the fixed names instance and receiver; any other name is lowercased, so
            // P1 becomes p1.
            if (com.google.gson.internal.p_2.c(name, "T")) {
                lowerCase = "instance";
            } else if (com.google.gson.internal.p_2.c(name, "E")) {
                lowerCase = "receiver";
            } else {
                lowerCase = name.toLowerCase();
                com.google.gson.internal.p_2.h(lowerCase, "(this as java.lang.String).toLowerCase()");
            }
            annotated.Annotations noAnnotations = annotated.EmptyAnnotations.INSTANCE;
            names.SimpleName parameterName = names.SimpleName.identifier(lowerCase);
            SimpleType defaultType = typeParameter.getDefaultType();
            com.google.gson.internal.p_2.h(defaultType, "typeParameter.defaultType");
            SourceElement sourceElement = SourceElements.NO_SOURCE;
            // Each ParameterRef is owned by the descriptor under construction and typed with the
            // type parameter's own default type, so parameter types are type variables, not
            // concrete types.
            parameters.add(new ParameterRef(descriptor, null, index, noAnnotations, parameterName, defaultType, false, false, false, null, sourceElement));
        }
        // The return type is the last type parameter's default type, with ABSTRACT modality and
        // PUBLIC visibility.
        descriptor.initialize(null, packageFragment, emptyList, parameters, ((descriptors.TypeParameterDescriptor) collections.CollectionUtils.last(typeParameters)).getDefaultType(), descriptors.Modality.ABSTRACT, descriptors.DescriptorVisibilities.PUBLIC);
        descriptor.initialized = true;
        return descriptor;
    }

    /**
     * Picks a wrapper by shape, checking in this order: a primitive Class such as int.class, then
     * any array (a GenericArrayType or an array Class such as String[].class), then WildcardType.
     * Everything else, including ordinary classes and parameterized types, gets ClassTypeRef.
     */
    public static reflection.TypeRef wrapType(Type type) {
        com.google.gson.internal.p_2.i(type, "type");
        boolean isClass = type instanceof Class;
        if (isClass) {
            Class primitiveClass = (Class) type;
            if (primitiveClass.isPrimitive()) {
                return new reflection.PrimitiveTypeRef(primitiveClass);
            }
        }
        return !(type instanceof GenericArrayType) && (!isClass || !((Class) type).isArray()) ? type instanceof WildcardType ? new reflection.WildcardTypeRef((WildcardType) type) : new reflection.ClassTypeRef(type) : new reflection.ArrayTypeRef(type);
    }

    /**
     * Reports whether any pair of original value parameters, matched by position, maps to a
     * PrimitiveSignature on one side and not on the other. Example: if the sub parameter maps to a
     * PrimitiveSignature and the super parameter to an ObjectSignature, the method returns true at
     * that pair. Any combination other than a JavaMethodDescriptor sub with a FunctionDescriptor
     * super returns false without looking at parameters.
     */
    public static boolean hasConflictingParameterTypes(descriptors.CallableDescriptor superDescriptor, descriptors.CallableDescriptor subDescriptor) {
        com.google.gson.internal.p_2.i(superDescriptor, "superDescriptor");
        com.google.gson.internal.p_2.i(subDescriptor, "subDescriptor");
        if (subDescriptor instanceof javamodel.JavaMethodDescriptor && superDescriptor instanceof descriptors.FunctionDescriptor) {
            javamodel.JavaMethodDescriptor subMethod = (javamodel.JavaMethodDescriptor) subDescriptor;
            subMethod.getValueParameters().size();
            descriptors.FunctionDescriptor superMethod = (descriptors.FunctionDescriptor) superDescriptor;
            superMethod.getValueParameters().size();
            List subList = subMethod.getOriginalMethod().getValueParameters();
            com.google.gson.internal.p_2.h(subList, "subDescriptor.original.valueParameters");
            List superList = superMethod.getOriginal().getValueParameters();
            com.google.gson.internal.p_2.h(superList, "superDescriptor.original.valueParameters");
            for (tuples.IndexPair pair : (ArrayList<tuples.IndexPair>) collections.CollectionUtils.zip(subList, superList)) {
                ParameterHolder subParameter = (ParameterHolder) pair.first;
                ParameterHolder superParameter = (ParameterHolder) pair.second;
                // The sub descriptor is also cast to FunctionDescriptor for mapValueParameter, and
                // each side is mapped against its own function, so the remove and same-class rules
                // are judged separately for sub and super.
                descriptors.FunctionDescriptor subFunction = (descriptors.FunctionDescriptor) subDescriptor;
                com.google.gson.internal.p_2.h(subParameter, "subParameter");
                boolean subIsPrimitive = mapValueParameter(subFunction, subParameter) instanceof jvm.PrimitiveSignature;
                com.google.gson.internal.p_2.h(superParameter, "superParameter");
                if (subIsPrimitive != (mapValueParameter(superMethod, superParameter) instanceof jvm.PrimitiveSignature)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches the APKs from getApkPaths in order for lib/<name>/<fileName>, taking each string of
     * the apkPaths argument as <name> in array order, and returns the first entry found. The
     * returned ApkEntry holds the ZipFile still open, so closing it becomes the receiver's job.
     * APKs without a match are closed here. The result is null when no APK could be opened or none
     * has the entry.
     */
    public static apk.ApkEntry findLibraryInApks(Context context, String[] apkPaths, String fileName, logging.Logger logger) {
        for (String apkPath : getApkPaths(context)) {
            ZipFile file = null;
            // Opening the APK is tried up to five times.
            for (int i = 0; i < 5; i++) {
                try {
                    file = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException ignored) {
                }
            }
            // file is still null only when all five opens failed, and that APK is then skipped.
            if (file != null) {
                int i = 0;
                while (i < 5) {
                    for (String abi : apkPaths) {
                        char separatorChar = File.separatorChar;
                        String entryName = "lib" + separatorChar + abi + separatorChar + fileName;
                        Object[] args = {entryName, apkPath};
                        // The getClass call throws NullPointerException for a null logger, even
                        // though debug itself is called statically.
                        logger.getClass();
                        logging.Logger.debug("Looking for %s in APK %s...", args);
                        ZipEntry entry = file.getEntry(entryName);
                        if (entry != null) {
                            // Returning here skips the close below; the open file travels inside
                            // the ApkEntry.
                            return new apk.ApkEntry(0x18, file, entry);
                        }
                    }
                    i++;
                }
                // A failure while closing is ignored, so the search goes on with the next APK.
                try {
                    file.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Joins name and descriptor with "#": memberSignature("size", "I") gives "size#I". signatureOf
     * uses this form for field signatures.
     */
    public static jvm.JvmMemberSignature memberSignature(String name, String desc) {
        com.google.gson.internal.p_2.i(name, "name");
        com.google.gson.internal.p_2.i(desc, "desc");
        return new jvm.JvmMemberSignature(name + "#" + desc);
    }

    /**
     * Method signatures go through descriptorSignature and field signatures through
     * memberSignature. Any other MemberSignature subtype throws UnsupportedDescriptorException.
     */
    public static jvm.JvmMemberSignature signatureOf(app.metadata2.MemberSignature signature) {
        jvm.JvmMemberSignature result;
        if (signature instanceof app.metadata2.MethodSignature) {
            result = descriptorSignature(signature.getName(), signature.getDesc());
        } else if (signature instanceof app.metadata2.FieldSignature) {
            result = memberSignature(signature.getName(), signature.getDesc());
        } else {
            throw new errors.UnsupportedDescriptorException();
        }
        return result;
    }

    /**
     * Both parts are looked up through nameResolver.getString before being combined, so
     * member.name and member.desc must be valid for that resolver.
     */
    public static jvm.JvmMemberSignature signatureFromProto(resolver.NameResolver nameResolver, proto.ProtoMember member) {
        com.google.gson.internal.p_2.i(nameResolver, "nameResolver");
        return descriptorSignature(nameResolver.getString(member.name), nameResolver.getString(member.desc));
    }

    /**
     * The string comes from p_2.O with desc first and name second, unlike the "#" form of
     * memberSignature. signatureFromProto and the method branch of signatureOf depend on this
     * format.
     */
    public static jvm.JvmMemberSignature descriptorSignature(String name, String desc) {
        com.google.gson.internal.p_2.i(name, "name");
        com.google.gson.internal.p_2.i(desc, "desc");
        return new jvm.JvmMemberSignature(com.google.gson.internal.p_2.O(desc, name));
    }

    /**
     * Returns a new parameter object for kinds 18 to 22 and the default, every value fixed by
     * constants and the statics read below. Cases 18 and 19 differ only in w(16) against w(32); 20
     * and 21 only in v(16) against v(32). Case 22 and the default use the same ls setters as the
     * AesCtrHmacAeadKey branch of k, and differ only in g and o (16 in case 22, 32 otherwise). Any
     * kind outside 18 to 22 reaches the default.
     */
    @Override
    public Object a() throws GeneralSecurityException {
        // All four statics are read for every kind, although each branch uses only some of them.
        YC prefixType = YC.b;
        UC prefixType2 = UC.b;
        QC prefixType3 = QC.b;
        PC prefixType4 = PC.d;
        switch (kind) {
            case 18:
                {
                    // Cases 18 and 19 use the rc((Object) null) constructor and finish with K.
                    // Cases 20 and 21 use rc() and finish with J.
                    rc builder = new rc((Object) null);
                    builder.m();
                    builder.w(16);
                    builder.A();
                    builder.m = prefixType;
                    return builder.K();
                }
            case 19:
                {
                    rc builder = new rc((Object) null);
                    builder.m();
                    builder.w(32);
                    builder.A();
                    builder.m = prefixType;
                    return builder.K();
                }
            case 20:
                {
                    rc builder = new rc();
                    builder.l(16);
                    builder.v(16);
                    builder.C();
                    builder.m = prefixType2;
                    return builder.J();
                }
            case 21:
                {
                    rc builder = new rc();
                    builder.l(16);
                    builder.v(32);
                    builder.C();
                    builder.m = prefixType2;
                    return builder.J();
                }
            case 22:
                {
                    ls builder = new ls();
                    builder.g(16);
                    builder.k(32);
                    builder.o(16);
                    builder.m(16);
                    builder.m = prefixType4;
                    builder.n = prefixType3;
                    return builder.r();
                }
            default:
                {
                    ls builder = new ls();
                    builder.g(32);
                    builder.k(32);
                    builder.o(32);
                    builder.m(16);
                    builder.m = prefixType4;
                    builder.n = prefixType3;
                    return builder.r();
                }
        }
    }

    /**
     * Returns the same class for every kind, matching the FileInputStream objects that openStream
     * creates.
     */
    @Override
    public Class getStreamClass() {
        return InputStream.class;
    }

    /**
     * Does nothing for any kind; the bitmap and the callback are left untouched.
     */
    @Override
    public void onBitmapDecoded(Bitmap bitmap, pooling.BitmapCallback callback) {

    }

    /**
     * Turns a binder into an interface for the creator picked by kind: 28 uses the
     * IOutOfContextTesterCreator descriptor and any other kind the IOfflineUtilsCreator one.
     * queryLocalInterface returns the in-process object when the binder lives in the same process,
     * and that object is reused if it has the expected type. Otherwise the binder is wrapped in a
     * new proxy carrying the same descriptor string. A null binder gives null.
     */
    @Override
    public Object d_3(Object source) {
        int currentKind = kind;
        Object result = null;
        switch (currentKind) {
            case 28:
                {
                    IBinder binder = (IBinder) source;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                        if (localInterface instanceof OutOfContextTesterProxy) {
                            result = (OutOfContextTesterProxy) localInterface;
                        } else {
                            result = new OutOfContextTesterProxy(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator", 0);
                        }
                    }
                    return result;
                }
            default:
                {
                    IBinder binder = (IBinder) source;
                    int creatorMarker = cc.b;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                        if (localInterface instanceof dc) {
                            result = (dc) localInterface;
                        } else {
                            result = new bc(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 0);
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * Converts a key object into an xE tagged with its type URL: kind 12 gives KmsAeadKey, 16
     * gives KmsEnvelopeAeadKey and any other kind AesCtrHmacAeadKey. The key's fields are copied
     * into builder messages, and the built outer message's b() result goes to xE.a. xE.a also
     * receives a fixed int (5 in the KMS branches, 2 in the AES-CTR-HMAC branch), a value derived
     * from the key's parameters and a last field of the key (W, or Z for MC). l parses the same
     * three URLs back.
     */
    @Override
    public xE e(zw key) throws GeneralSecurityException {
        switch (kind) {
            case 12:
                {
                    kD kmsKey = (kD) key;
                    oE serializer = nD.a;
                    gH keyBuilder = iG.B();
                    gH formatBuilder = kG.A();
                    String keyUri = kmsKey.V.a;
                    // Every static setter on a builder's e field is preceded by d() on that
                    // builder. Keep that pairing when adding a field, as every builder use in e, g
                    // and e_4 does.
                    formatBuilder.d();
                    kG.E((kG) formatBuilder.e, keyUri);
                    kG format = (kG) formatBuilder.b();
                    keyBuilder.d();
                    iG.F((iG) keyBuilder.e, format);
                    return xE.a("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((iG) keyBuilder.b()).b(), 5, nD.b(kmsKey.V.b), kmsKey.W);
                }
            case 16:
                {
                    oD envelopeKey = (oD) key;
                    oE serializer = sD.a;
                    gH keyBuilder = nG.B();
                    pG format = sD.b(envelopeKey.V);
                    keyBuilder.d();
                    nG.F((nG) keyBuilder.e, format);
                    return xE.a("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((nG) keyBuilder.b()).b(), 5, sD.c(envelopeKey.V.a), envelopeKey.W);
                }
            default:
                {
                    // Builds ctrKey from V.c and the bytes of W, and hmacKey from zD.c(V) and the
                    // bytes of X. Both are then set on the outer lF builder, and V.e feeds the
                    // value passed through zD.d.
                    MC mc = (MC) key;
                    oE serializer = zD.a;
                    gH keyBuilder = lF.B();
                    gH ctrKeyBuilder = pF.B();
                    gH ctrParamsBuilder = tF.B();
                    int ivSize = mc.V.c;
                    ctrParamsBuilder.d();
                    tF.D((tF) ctrParamsBuilder.e, ivSize);
                    tF ctrParams = (tF) ctrParamsBuilder.b();
                    ctrKeyBuilder.d();
                    pF.F((pF) ctrKeyBuilder.e, ctrParams);
                    // The full byte range, from 0 to length, is handed to PG.A. The same is done
                    // for X below.
                    byte[] aesKeyBytes = mc.W.B();
                    NG aesKeyValue = PG.A(aesKeyBytes, 0, aesKeyBytes.length);
                    ctrKeyBuilder.d();
                    pF.G((pF) ctrKeyBuilder.e, aesKeyValue);
                    pF ctrKey = (pF) ctrKeyBuilder.b();
                    keyBuilder.d();
                    lF.G((lF) keyBuilder.e, ctrKey);
                    gH hmacKeyBuilder = OF.B();
                    RC parameters = mc.V;
                    SF hmacParams = zD.c(parameters);
                    hmacKeyBuilder.d();
                    OF.H((OF) hmacKeyBuilder.e, hmacParams);
                    byte[] hmacKeyBytes = mc.X.B();
                    NG hmacKeyValue = PG.A(hmacKeyBytes, 0, hmacKeyBytes.length);
                    hmacKeyBuilder.d();
                    OF.I((OF) hmacKeyBuilder.e, hmacKeyValue);
                    OF hmacKey = (OF) hmacKeyBuilder.b();
                    keyBuilder.d();
                    lF.H((lF) keyBuilder.e, hmacKey);
                    return xE.a("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", ((lF) keyBuilder.b()).b(), 2, zD.d(parameters.e), mc.Z);
                }
        }
    }

    /**
     * Builds a key template from a parameter object: kind 10 gives KmsAeadKey, 14
     * KmsEnvelopeAeadKey, 25 AesCtrHmacAeadKey and any other kind AesEaxKey. Each branch passes
     * the type URL to g, the b() result of its format message to h, and a value from nD.b, sD.c,
     * zD.d or AD.b to e, then wraps the built XF with yE.a. k parses the first three URLs back.
     */
    @Override
    public yE g(JC jc) throws GeneralSecurityException {
        switch (kind) {
            case 10:
                {
                    mD parameters = (mD) jc;
                    oE serializer = nD.a;
                    WF keyTemplate = XF.A();
                    keyTemplate.g("type.googleapis.com/google.crypto.tink.KmsAeadKey");
                    gH formatBuilder = kG.A();
                    String keyUri = parameters.a;
                    formatBuilder.d();
                    kG.E((kG) formatBuilder.e, keyUri);
                    keyTemplate.h(((kG) formatBuilder.b()).b());
                    keyTemplate.e(nD.b(parameters.b));
                    return yE.a((XF) keyTemplate.b());
                }
            case 14:
                {
                    rD parameters = (rD) jc;
                    oE serializer = sD.a;
                    WF keyTemplate = XF.A();
                    keyTemplate.g("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
                    keyTemplate.h(sD.b(parameters).b());
                    keyTemplate.e(sD.c(parameters.a));
                    return yE.a((XF) keyTemplate.b());
                }
            case 25:
                {
                    // The ctr format takes ivSize c and field a, and the hmac format takes
                    // zD.c(parameters) and field b. Both are then set on the outer nF format in
                    // that order.
                    RC parameters = (RC) jc;
                    oE serializer = zD.a;
                    WF keyTemplate = XF.A();
                    keyTemplate.g("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
                    gH formatBuilder = nF.A();
                    gH ctrFormatBuilder = rF.B();
                    gH ctrParamsBuilder = tF.B();
                    int ivSize = parameters.c;
                    ctrParamsBuilder.d();
                    tF.D((tF) ctrParamsBuilder.e, ivSize);
                    tF ctrParams = (tF) ctrParamsBuilder.b();
                    ctrFormatBuilder.d();
                    rF.E((rF) ctrFormatBuilder.e, ctrParams);
                    ctrFormatBuilder.d();
                    rF.F((rF) ctrFormatBuilder.e, parameters.a);
                    rF ctrFormat = (rF) ctrFormatBuilder.b();
                    formatBuilder.d();
                    nF.E((nF) formatBuilder.e, ctrFormat);
                    gH hmacFormatBuilder = QF.C();
                    SF hmacParams = zD.c(parameters);
                    hmacFormatBuilder.d();
                    QF.G((QF) hmacFormatBuilder.e, hmacParams);
                    hmacFormatBuilder.d();
                    QF.H((QF) hmacFormatBuilder.e, parameters.b);
                    QF hmacFormat = (QF) hmacFormatBuilder.b();
                    formatBuilder.d();
                    nF.F((nF) formatBuilder.e, hmacFormat);
                    keyTemplate.h(((nF) formatBuilder.b()).b());
                    keyTemplate.e(zD.d(parameters.e));
                    return yE.a((XF) keyTemplate.b());
                }
            default:
                {
                    // Any kind other than 10, 14 and 25 reaches the AesEaxKey template, including
                    // the no-argument kind 1.
                    VC parameters = (VC) jc;
                    oE serializer = AD.a;
                    WF keyTemplate = XF.A();
                    keyTemplate.g("type.googleapis.com/google.crypto.tink.AesEaxKey");
                    gH formatBuilder = xF.B();
                    gH paramsBuilder = zF.B();
                    int ivSize = parameters.b;
                    paramsBuilder.d();
                    zF.D((zF) paramsBuilder.e, ivSize);
                    zF eaxParams = (zF) paramsBuilder.b();
                    formatBuilder.d();
                    xF.E((xF) formatBuilder.e, eaxParams);
                    formatBuilder.d();
                    xF.F((xF) formatBuilder.e, parameters.a);
                    keyTemplate.h(((xF) formatBuilder.b()).b());
                    keyTemplate.e(AD.b(parameters.c));
                    return yE.a((XF) keyTemplate.b());
                }
        }
    }

    /**
     * Throws IllegalStateException for every kind; the case 10 branch and the default are
     * identical.
     */
    @Override
    public KotlinType getType() {
        switch (kind) {
            case 10:
                throw new IllegalStateException("This method should not be called");
            default:
                throw new IllegalStateException("This method should not be called");
        }
    }

    /**
     * Kinds 12 and 13 ask the registry for a Uri loader producing AssetFileDescriptor or
     * InputStream and wrap it in ResourceLoader. Kind 10 needs no registry at all. Any other kind
     * except 9 uses the ModelWrapper to InputStream loader.
     */
    @Override
    public loader.ModelLoader buildLoader(loader.ModelLoaderRegistry modelLoaderRegistry) {
        switch (kind) {
            case 9:
                // The delegate receives this handler, whose kind is 9 on this path, so the loader
                // keeps a reference to it.
                return new loader.LazyLoader(0, new delegates.ModelFactoryDelegate(26, this));
            case 10:
                return new loader.ByteArrayLoader(0);
            case 12:
                return new loader.ResourceLoader(modelLoaderRegistry.build(Uri.class, AssetFileDescriptor.class), 0);
            case 13:
                return new loader.ResourceLoader(modelLoaderRegistry.build(Uri.class, InputStream.class), 0);
            default:
                return new loaders.DefaultLoader(modelLoaderRegistry.build(loader.ModelWrapper.class, InputStream.class));
        }
    }

    /**
     * The Zu argument is ignored for every kind, and each call returns a new yz built from the
     * sequence.
     */
    @Override
    public Iterator i(Zu zu, CharSequence sequence) {
        return new yz(sequence);
    }

    /**
     * Produces a byte-array container from the resource's ByteBuffer. All reads go through
     * asReadOnlyBuffer views, which have their own position and limit, so the resource's buffer is
     * not moved.
     */
    @Override
    public response.AdResponse transform(response.AdResponse adResponse, request.AdRequestContext adRequestContext) {
        ByteBuffer buffer = ((data.ResourceData) ((resource.Resource) adResponse.get()).payload.state.source).buffer.asReadOnlyBuffer();
        int arrayMode = bytes.ArrayOps.MODE;
        bytes.ArraySlice arraySlice = (buffer.isReadOnly() || !buffer.hasArray()) ? null : new bytes.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        if (arraySlice != null && arraySlice.offset == 0 && arraySlice.limit == arraySlice.array.length) {
            return new decode.ByteArrayContainer(buffer.array());
        }
        // The second view is reset to position 0 and limit bytes are copied, so bytes before the
        // source's position are included and those past limit are not. A limit of 100 gives a
        // 100-byte array. The cast makes position resolve to Buffer.position, which links on
        // runtimes that lack the ByteBuffer override.
        ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();
        byte[] copy = new byte[readOnlyBuffer.limit()];
        ((Buffer) readOnlyBuffer).position(0);
        readOnlyBuffer.get(copy);
        return new decode.ByteArrayContainer(copy);
    }

    /**
     * Parses a template back into parameters: kind 11 expects KmsAeadKey, 15 KmsEnvelopeAeadKey
     * and any other kind AesCtrHmacAeadKey. A mismatched URL throws IllegalArgumentException
     * naming the URL found. An sH during parsing becomes GeneralSecurityException with its cause
     * kept. The template's D() value is passed to nD.a, sD.a or zD.b.
     */
    @Override
    public BC k(yE serialization) throws GeneralSecurityException {
        int currentKind = kind;
        XF keyTemplate = serialization.b;
        switch (currentKind) {
            case 11:
                {
                    oE serializer = nD.a;
                    if (!keyTemplate.F().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ".concat(String.valueOf(keyTemplate.F())));
                    }
                    // format is assigned only inside the try. The catch always throws, so format
                    // is set whenever the code below runs.
                    kG format;
                    try {
                        PG value = keyTemplate.E();
                        bH registry = bH.a;
                        MH extensions = MH.c;
                        format = kG.C(value, bH.b);
                    } catch (sH e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                    }
                    String keyUri = format.D();
                    lD variant = nD.a(keyTemplate.D());
                    return new mD(keyUri, variant);
                }
            case 15:
                {
                    oE serializer = sD.a;
                    if (!keyTemplate.F().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ".concat(String.valueOf(keyTemplate.F())));
                    }
                    pG format;
                    try {
                        PG value = keyTemplate.E();
                        bH registry = bH.a;
                        MH extensions = MH.c;
                        format = pG.D(value, bH.b);
                    } catch (sH e) {
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                    }
                    return sD.a(format, keyTemplate.D());
                }
            default:
                {
                    oE serializer = zD.a;
                    if (!keyTemplate.F().equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: ".concat(String.valueOf(keyTemplate.F())));
                    }
                    nF format;
                    try {
                        PG value = keyTemplate.E();
                        bH registry = bH.a;
                        MH extensions = MH.c;
                        format = nF.B(value, bH.b);
                    } catch (sH e) {
                        throw new GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", e);
                    }
                    // A format whose D().B() is not 0 is refused before any of its fields are
                    // read.
                    if (format.D().B() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // These setters and the fields m and n are the ones the default branch of l
                    // fills from key data; here they are read from the format message.
                    ls builder = new ls();
                    builder.g(format.C().A());
                    builder.k(format.D().A());
                    builder.m(format.C().D().A());
                    builder.o(format.D().F().A());
                    builder.m = zD.a(format.D().F().B());
                    builder.n = zD.b(keyTemplate.D());
                    return builder.r();
                }
        }
    }

    /**
     * Parses a serialized key into a key object. The type URL check comes first and throws
     * IllegalArgumentException. The value is then parsed and its version fields checked, each
     * nonzero one raising GeneralSecurityException. serialization.f and serialization.e are passed
     * on unchanged.
     */
    @Override
    public IC l(xE serialization) throws GeneralSecurityException {
        int currentKind = kind;
        Integer idRequirement = serialization.f;
        qG prefixType = serialization.e;
        PG value = serialization.c;
        String typeUrl = serialization.a;
        switch (currentKind) {
            case 13:
                {
                    oE serializer = nD.a;
                    if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                    }
                    try {
                        bH registry = bH.a;
                        MH extensions = MH.c;
                        iG key = iG.C(value, bH.b);
                        if (key.A() != 0) {
                            throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got ".concat(String.valueOf(key)));
                        }
                        String keyUri = key.D().D();
                        lD variant = nD.a(prefixType);
                        return kD.N2(new mD(keyUri, variant), idRequirement);
                    } catch (sH e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                    }
                }
            case 17:
                {
                    oE serializer = sD.a;
                    if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                    }
                    try {
                        bH registry = bH.a;
                        MH extensions = MH.c;
                        nG key = nG.C(value, bH.b);
                        if (key.A() != 0) {
                            throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got ".concat(String.valueOf(key)));
                        }
                        return oD.N2(sD.a(key.D(), prefixType), idRequirement);
                    } catch (sH e) {
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                    }
                }
            default:
                {
                    oE serializer = zD.a;
                    if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
                    }
                    try {
                        bH registry = bH.a;
                        MH extensions = MH.c;
                        lF key = lF.C(value, bH.b);
                        if (key.A() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // Three versions are checked in order: the outer key, then key.D(), then
                        // key.E(). The first nonzero one decides the message.
                        if (key.D().A() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
                        }
                        if (key.E().A() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
                        }
                        // The objects key.D().E() and key.E().F() supply both the values passed to
                        // g and k and, through Zu.t of their f(), the key fields f and j set
                        // below.
                        ls builder = new ls();
                        builder.g(key.D().E().l());
                        builder.k(key.E().F().l());
                        builder.m(key.D().D().A());
                        builder.o(key.E().E().A());
                        builder.m = zD.a(key.E().E().B());
                        builder.n = zD.b(prefixType);
                        RC parameters = builder.r();
                        rc keyBuilder = new rc((qc) null);
                        keyBuilder.e = parameters;
                        keyBuilder.f = Zu.t(key.D().E().f());
                        keyBuilder.j = Zu.t(key.E().F().f());
                        keyBuilder.m = idRequirement;
                        return keyBuilder.I();
                    } catch (sH e) {
                        throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
                    }
                }
        }
    }

    /**
     * Does nothing for any kind.
     */
    @Override
    public void onFinished() {

    }

    /**
     * Kind 7 swallows the failure. Every other kind rethrows it wrapped in a RuntimeException that
     * keeps the original as its cause.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (kind) {
            case 7:
                return;
            default:
                throw new RuntimeException("Request threw uncaught throwable", th);
        }
    }

    /**
     * Only kind 21 gets an EventQueue. Each call returns a new object, so containers are not
     * shared between callers.
     */
    @Override
    public Object createContainer() {
        switch (kind) {
            case 21:
                return new events.EventQueue();
            default:
                return new ArrayList();
        }
    }

    /**
     * Each call opens a new stream. FileNotFoundException propagates when the file is missing, is
     * a directory or cannot be opened.
     */
    @Override
    public Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * obj must be an InputStream, as returned by openStream; any other type fails with
     * ClassCastException before close runs.
     */
    @Override
    public void closeStream(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    /**
     * Maps a wire number to a constant of the table chosen by kind: 22 ClassKind (0 to 6), 23
     * ContractKind, 24 MemberKind (0 to 3), 25 VisibilityKind, 26 VarianceKind, and any other kind
     * ProtoVersion (0 to 2 for each of these three). A number outside the table, negative ones
     * included, yields null. Example: kind 24 with 2 gives DELEGATION; with 4 it gives null.
     */
    @Override
    public wire.EnumValue getEnumValue(int number) {
        int currentKind = kind;
        wire.EnumValue enumValue = null;
        switch (currentKind) {
            case 22:
                switch (number) {
                    case 0:
                        enumValue = metadata.ClassKind.CLASS;
                        break;
                    case 1:
                        enumValue = metadata.ClassKind.INTERFACE;
                        break;
                    case 2:
                        enumValue = metadata.ClassKind.ENUM_CLASS;
                        break;
                    case 3:
                        enumValue = metadata.ClassKind.ENUM_ENTRY;
                        break;
                    case 4:
                        enumValue = metadata.ClassKind.ANNOTATION_CLASS;
                        break;
                    case 5:
                        enumValue = metadata.ClassKind.OBJECT;
                        break;
                    case 6:
                        enumValue = metadata.ClassKind.COMPANION_OBJECT;
                        break;
                    default:
                        break;
                }
                break;
            case 23:
                if (number != 0) {
                    if (number != 1) {
                        if (number == 2) {
                            enumValue = metadata.ContractKind.AT_LEAST_ONCE;
                        }
                    } else {
                        enumValue = metadata.ContractKind.EXACTLY_ONCE;
                    }
                } else {
                    // For ContractKind, 0 is AT_MOST_ONCE, 1 EXACTLY_ONCE and 2 AT_LEAST_ONCE.
                    enumValue = metadata.ContractKind.AT_MOST_ONCE;
                }
                break;
            case 24:
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number == 3) {
                                enumValue = metadata.MemberKind.SYNTHESIZED;
                            }
                        } else {
                            enumValue = metadata.MemberKind.DELEGATION;
                        }
                    } else {
                        enumValue = metadata.MemberKind.FAKE_OVERRIDE;
                    }
                } else {
                    enumValue = metadata.MemberKind.DECLARATION;
                }
                break;
            case 25:
                if (number != 0) {
                    if (number != 1) {
                        if (number == 2) {
                            enumValue = metadata.VisibilityKind.LOCAL;
                        }
                    } else {
                        enumValue = metadata.VisibilityKind.PACKAGE;
                    }
                } else {
                    enumValue = metadata.VisibilityKind.CLASS;
                }
                break;
            case 26:
                if (number != 0) {
                    if (number != 1) {
                        if (number == 2) {
                            enumValue = metadata.VarianceKind.INV;
                        }
                    } else {
                        enumValue = metadata.VarianceKind.OUT;
                    }
                } else {
                    enumValue = metadata.VarianceKind.IN;
                }
                break;
            // The ProtoVersion table also serves kinds 0 to 21 and 27 upward, including the
            // no-argument kind 1.
            default:
                if (number != 0) {
                    if (number != 1) {
                        if (number == 2) {
                            enumValue = ProtoVersion.API_VERSION;
                        }
                    } else {
                        enumValue = ProtoVersion.COMPILER_VERSION;
                    }
                } else {
                    enumValue = ProtoVersion.LANGUAGE_VERSION;
                }
                break;
        }
        return enumValue;
    }

    /**
     * kind is fixed for the instance's whole life and is not range-checked. A number that no case
     * in a method matches runs that method's default branch.
     */
    public DispatchingHandler(int i) {
        this.kind = i;
    }

    /**
     * Runs one callback on obj, the target type and method picked by kind. Kinds 0, 2, 4 and 9
     * call U, v3, f and A on a Vu, kind 1 only casts, and the other kinds cast to their own case's
     * type. A wrong argument type fails with ClassCastException. A null obj fails with
     * NullPointerException in every branch except kind 1.
     */
    @Override
    public void d(Object obj) {
        switch (this.kind) {
            case 0:
                ((Vu) obj).U();
                return;
            case 1:
                Vu listener = (Vu) obj;
                return;
            case 2:
                ((Vu) obj).v3();
                return;
            case 3:
                ((bs) obj).A();
                return;
            case 4:
                ((Vu) obj).f();
                return;
            case 5:
                ((bs) obj).b();
                return;
            case 6:
                ((Dv) obj).b();
                return;
            case 7:
                ((ds) obj).A();
                return;
            case 8:
                ((Dv) obj).A();
                return;
            case 9:
                ((Vu) obj).A();
                return;
            case 10:
                ((bs) obj).c();
                return;
            case 11:
                ((Dv) obj).c();
                return;
            case 12:
                ((Wj) obj).c();
                return;
            case 13:
                ((Yj) obj).u();
                return;
            case 14:
                ((Yj) obj).i();
                return;
            case 15:
                ((ek) obj).w();
                return;
            case 16:
                ((gk) obj).c();
                return;
            case 17:
                ((tk) obj).d();
                return;
            case 18:
                ((tk) obj).q();
                return;
            case 19:
                ((vk) obj).n();
                return;
            case 20:
                ((vk) obj).a();
                return;
            case 21:
                ((xk) obj).c();
                return;
            case 22:
                ((xk) obj).b();
                return;
            case 23:
                ((Ak) obj).y();
                return;
            case 24:
                ((Ek) obj).F();
                return;
            case 25:
                ((Ek) obj).A();
                return;
            case 26:
                // Kind 26 runs the pending call at most once per object. c is set only after
                // pending.b.b(pending.a) returns, so a call that throws leaves c false and the
                // next invocation tries again. Once a call has succeeded, later calls do nothing.
                Gk pending = (Gk) obj;
                if (!pending.c) {
                    pending.b.b(pending.a);
                    pending.c = true;
                    return;
                }
                return;
            case 27:
                ((S9_2) obj).e();
                return;
            case 28:
                ((S9_2) obj).b();
                return;
            // Kinds 29 and above and all negative kinds reach Qm.b.
            default:
                ((Qm) obj).b();
                return;
        }
    }

    /**
     * Creates the working object for a key, chosen by kind. In most branches the key bytes come
     * from the e field of W, cast to FG and read with b(), and the prefix bytes from X or Y. Any
     * throwable, GeneralSecurityException included, leaves unchanged through sneakyRethrow,
     * although the method declares no checked exception.
     */
    @Override
    public Object e_4(zw key) {
        try {
            switch (this.kind) {
                case 2:
                    {
                        WD legacyKey = (WD) key;
                        xE serialization = legacyKey.V;
                        int mappedType = VD.b[util.EnumUtils.ordinal(serialization.d)];
                        gH keyDataBuilder = VF.A();
                        keyDataBuilder.d();
                        VF.F((VF) keyDataBuilder.e, serialization.a);
                        keyDataBuilder.d();
                        VF.G((VF) keyDataBuilder.e, serialization.c);
                        keyDataBuilder.d();
                        VF.H((VF) keyDataBuilder.e, serialization.d);
                        // EC.a receives a VF rebuilt from the serialization's type URL, value and
                        // d, along with qC.class, and its result is cast to qC.
                        qC primitive = (qC) EC.a((VF) keyDataBuilder.b(), qC.class);
                        qG prefixType = serialization.e;
                        // The prefix is chosen by prefix type ordinal: 1 uses lE.b with f, 2 and 4
                        // use lE.a with f, and 3 uses the static lE.a field. Ordinal 0 and
                        // anything above 4 throw "unknown output prefix type". So ordinals 2 and 4
                        // give equal prefixes for the same f.
                        int ordinal = prefixType.ordinal();
                        xE keySerialization = legacyKey.V;
                        FG outputPrefix;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    outputPrefix = lE.a;
                                } else {
                                    if (ordinal != 4) {
                                        String message = "unknown output prefix type ".concat(String.valueOf(prefixType));
                                        throw new GeneralSecurityException(message);
                                    }
                                    outputPrefix = lE.a(keySerialization.f);
                                }
                            } else {
                                outputPrefix = lE.a(keySerialization.f);
                            }
                        } else {
                            outputPrefix = lE.b(keySerialization.f);
                        }
                        byte[] prefixBytes = outputPrefix.b();
                        return new JD(primitive, prefixBytes);
                    }
                case 3:
                    {
                        MC mc = (MC) key;
                        Object cipherInit = vG.d;
                        byte[] aesKeyBytes = ((FG) mc.W.e).b();
                        RC parameters = mc.V;
                        int ivSize = parameters.c;
                        vG ctrCipher = new vG(ivSize, aesKeyBytes);
                        // The algorithm name is "HMAC" followed by the string form of
                        // parameters.f, so a value printing as SHA256 gives "HMACSHA256". The same
                        // tag size d goes to both EG and xG.
                        String hashName = String.valueOf(parameters.f);
                        byte[] hmacKeyBytes = ((FG) mc.X.e).b();
                        SecretKeySpec spec = new SecretKeySpec(hmacKeyBytes, "HMAC");
                        String algorithm = "HMAC".concat(hashName);
                        Eq mac = new Eq(algorithm, spec);
                        int tagSize = parameters.d;
                        EG prf = new EG(mac, tagSize);
                        byte[] outputPrefix = mc.Y.b();
                        return new xG(ctrCipher, prf, tagSize, outputPrefix);
                    }
                case 4:
                    {
                        SC eaxKey = (SC) key;
                        policy.FipsPolicy fipsPolicy = wG.f;
                        // The key is refused when zw.a0(1) is false, before any of its bytes are
                        // read.
                        if (!zw.a0(1)) {
                            throw new GeneralSecurityException("Can not use AES-EAX in FIPS-mode.");
                        }
                        byte[] keyBytes = ((FG) eaxKey.W.e).b();
                        int ivSize = eaxKey.V.b;
                        byte[] outputPrefix = eaxKey.X.b();
                        return new wG(ivSize, keyBytes, outputPrefix);
                    }
                case 5:
                    {
                        WC wc = (WC) key;
                        byte[] keyBytes = ((FG) wc.W.e).b();
                        FG outputPrefix = wc.X;
                        return new JD(keyBytes, outputPrefix);
                    }
                case 6:
                    {
                        aD sivKey = (aD) key;
                        Object cipherInit = LD.c;
                        byte[] keyBytes = ((FG) sivKey.W.e).b();
                        byte[] outputPrefix = sivKey.X.b();
                        return new LD(keyBytes, outputPrefix);
                    }
                case 7:
                    {
                        eD chachaKey = (eD) key;
                        rE serializer = fD.a;
                        Object primitive;
                        // The result of ED.f.get() picks the class: non-null builds ED, null
                        // builds JD with 3. The default branch makes the same test, casting the
                        // result to Cipher, and uses JD with 1 or 4.
                        if (ED.f.get() != null) {
                            byte[] keyBytes = ((FG) chachaKey.W.e).b();
                            byte[] outputPrefix = chachaKey.X.b();
                            primitive = new ED(keyBytes, outputPrefix);
                        } else {
                            byte[] keyBytes = ((FG) chachaKey.W.e).b();
                            byte[] outputPrefix = chachaKey.X.b();
                            primitive = new JD(3, keyBytes, outputPrefix);
                        }
                        return primitive;
                    }
                case 8:
                    {
                        kD kmsKey = (kD) key;
                        rE serializer = iD.a;
                        zC.a(kmsKey.V.a);
                        throw null;
                    }
                case 9:
                    {
                        oD envelopeKey = (oD) key;
                        UD serializer = jD.a;
                        zC.a(envelopeKey.V.b);
                        throw null;
                    }
                default:
                    {
                        uD cipherKey = (uD) key;
                        rE serializer = vD.a;
                        JD primitive;
                        if ((Cipher) ED.f.get() != null) {
                            byte[] keyBytes = ((FG) cipherKey.W.e).b();
                            byte[] outputPrefix = cipherKey.X.b();
                            primitive = new JD(1, keyBytes, outputPrefix);
                        } else {
                            byte[] keyBytes = ((FG) cipherKey.W.e).b();
                            byte[] outputPrefix = cipherKey.X.b();
                            primitive = new JD(4, keyBytes, outputPrefix);
                        }
                        return primitive;
                    }
            }
        } catch (Throwable th) {
            // Every throwable, checked ones included, leaves this method unchanged. The throw
            // keyword is there for the compiler, since sneakyRethrow never returns normally.
            throw sneakyRethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, and the cast is unchecked and
        // erased. The original object is therefore thrown as is, keeping its type and stack trace,
        // with no wrapping.
        throw (T) thrown;
    }
}
