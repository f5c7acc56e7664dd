/*
 * Gathers unrelated static helpers in one companion object: parsing MPEG transport-stream packets
 * for a clock reference, building JVM method signatures and copied parameters from compiler
 * descriptors, HTTP download plumbing, number conversions, and small view and subtitle-span
 * tweaks. Most helpers are pure functions of their arguments. The exceptions are the process-wide
 * audioManager cache, which getAudioManager fills under the class lock, and the download helpers,
 * which write to the task's file. getMappedName builds on buildJvmSignature, and
 * findEnclosingClass calls itself to climb the class hierarchy.
 */
package com.common

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.os.StrictMode
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.EditText
import com.annotations.AnnotationDescriptor
import com.annotations.Annotations
import com.builtins.BuiltInNames
import com.builtins.BuiltInTypes
import com.builtins.ClassNameSets
import com.chars.AsciiCase
import com.cues.CueBuilder
import com.descriptors.CallableDescriptor
import com.descriptors.ClassDescriptor
import com.descriptors.ClassKind
import com.descriptors.ConstructorDescriptor
import com.descriptors.FunctionDescriptor
import com.descriptors.PropertyGetterDescriptor
import com.descriptors.SimpleFunctionDescriptor
import com.descriptors.impl.DeclarationDescriptorImpl
import com.descriptors.impl.DescriptorWithSourceImpl
import com.descriptors.impl.ReceiverParameterImpl
import com.descriptors.impl.ValueParameterDescriptorImpl
import com.descriptors.impl.VariableDescriptorImpl
import com.descriptorlookup.DescriptorLookups
import com.download.DownloadException
import com.download.DownloadTask
import com.elements.Annotated
import com.jvmsignatures.JvmSignatures
import com.mapping.CompactList
import com.mapping.TypeMappingMode
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.util.ParsableByteArray
import com.media.SharedExecutor
import com.names.FqName
import com.names.Name
import com.preconditions.Checks
import com.resolve.DescriptorChecks
import com.resolvers.LazyAnnotations
import com.resolvers.ResolverContext
import com.scopes.EmptyScope
import com.scopes.MemberScope
import com.sybelix.SharedHelpers
import com.signature.JvmType
import com.signature.JvmTypeFactory
import com.staticscopes.ClassStaticScope
import com.strings.StringHelpers
import com.structure.AnnotationOwner
import com.types.KotlinType
import com.types.TypeUtils
import com.wrappers.WrappedValue
import java.io.BufferedInputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedHashSet
import java.util.concurrent.Callable

/**
 * Abstract base whose only state is a type tag fixed at 14, which drives toString.
 */
abstract class AppUtils {

    @JvmField
    val type: Int = 14

    /**
     * Because type is always 14, any instance is cast to WrappedValue and prints its wrapped
     * value; the super branch is reached only if a subclass's tag differs.
     */
    override fun toString(): String {
        return when (type) {
            14 -> (this as WrappedValue).value.toString()
            else -> super.toString()
        }
    }

    companion object {
        /** [items] in a CompactList that records how many it holds. */
        @JvmStatic
        fun compactList(items: List<*>): com.mapping.CompactList<Any?> =
            com.mapping.CompactList<Any?>().also { it.addAll(items); it.count = it.size }

        /**
         * Sentinel that readPcr returns whenever no clock reference can be read.
         */
        private const val TIME_UNSET = -9223372036854775807L

        /**
         * Process-wide cache written by getAudioManager; reads and writes inside that method
         * happen under the companion's lock.
         */
        @JvmField
        var audioManager: AudioManager? = null

        /**
         * Extracts the 33-bit PCR base from a transport-stream packet starting at position,
         * following the standard MPEG-TS header layout; it returns TIME_UNSET unless every check
         * passes.
         */
        @JvmStatic
        fun readPcr(buffer: ParsableByteArray, position: Int, expectedPid: Int): Long {
            buffer.setPosition(position)
            // At least five bytes are needed: four for the header plus the adaptation-field length
            // byte.
            if (buffer.bytesLeft() < 5) {
                return TIME_UNSET
            }
            val header = buffer.readInt()
            // The transport-error flag marks a corrupt packet, so its timing cannot be trusted.
            if ((header and 0x800000) != 0) {
                return TIME_UNSET
            }
            // The 13-bit PID sits in bits 8 to 20 of the header; packets for other streams are
            // ignored.
            if ((header and 0x1fff00) shr 8 != expectedPid) {
                return TIME_UNSET
            }
            // Needs the adaptation-field flag, a field of at least 7 bytes, and the PCR flag in
            // its flags byte; the reads happen in order, so a failed check leaves the buffer
            // part-way through the packet.
            if ((header and 0x20) != 0 && buffer.readUnsignedByte() >= 7 && buffer.bytesLeft() >= 7 &&
                (buffer.readUnsignedByte() and 0x10) == 0x10
            ) {
                val pcrBuffer = ByteArray(6)
                buffer.readBytes(pcrBuffer, 0, 6)
                // The six bytes hold the 33-bit base followed by reserved bits and the extension,
                // which are dropped. Example: bytes 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7)
                // = 3.
                return ((pcrBuffer[0].toLong() and 0xFFL) shl 25) or
                    ((pcrBuffer[1].toLong() and 0xFFL) shl 17) or
                    ((pcrBuffer[2].toLong() and 0xFFL) shl 9) or
                    ((pcrBuffer[3].toLong() and 0xFFL) shl 1) or
                    ((pcrBuffer[4].toLong() and 0xFFL) shr 7)
            }
            return TIME_UNSET
        }

        /**
         * Synchronized, so concurrent callers never run the lookup twice at the same moment.
         */
        @JvmStatic
        @Synchronized
        fun getAudioManager(context: Context): AudioManager {
            val appContext = context.applicationContext
            // The cache is cleared whenever an application context exists, so in that case each
            // call repeats the service lookup.
            if (appContext != null) {
                audioManager = null
            }
            audioManager?.let {
                return it
            }
            val looper = Looper.myLooper()
            // Only threads with their own non-main looper take the executor path; the main thread
            // and looper-less threads fetch the service directly below.
            if (looper != null && looper != Looper.getMainLooper()) {
                // Load the service on a background thread and wait for it
                val condition = ConditionVariable()
                SharedExecutor.get().execute {
                    audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    condition.open()
                }
                // Blocks until the executor task has stored the manager, so the non-null assertion
                // on the next line holds unless getSystemService threw.
                condition.block()
                return audioManager!!
            }
            val systemService = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager = systemService
            return systemService
        }

        /**
         * Each byte is masked to 0..255 and written as exactly two lowercase hex digits. Example:
         * 0x0A gives "0a", -1 gives "ff", and an empty array gives "".
         */
        @JvmStatic
        fun ByteArray.toHex(): String =
            fold(StringBuilder(size * 2)) { sb, byte ->
                val value = byte.toInt() and 0xFF
                // Integer.toString gives a single digit below 16, so a leading zero keeps every
                // byte two characters wide.
                if (value < 0x10) sb.append("0")
                sb.append(Integer.toString(value, 16))
            }.toString()

        /**
         * True only for inline classes whose class id, as a single fq name, appears in
         * ClassNameSets.FQ_NAMES; a missing class id never matches.
         */
        @JvmStatic
        fun hasTargetAnnotation(kClass: ClassDescriptor): Boolean {
            if (DescriptorChecks.isInlineClass(kClass)) {
                val classId = DescriptorLookups.classIdOf(kClass)
                if (ClassNameSets.FQ_NAMES.contains(classId?.asSingleFqName())) {
                    return true
                }
            }
            return false
        }

        /**
         * An empty other returns source as is, and a null source returns other itself, so the
         * result may alias either argument.
         */
        @JvmStatic
        fun merge(source: Collection<*>?, other: Collection<*>): Collection<*>? {
            if (other.isEmpty()) return source
            if (source == null) return other
            // A LinkedHashSet source is changed in place; any other collection is copied into a
            // new LinkedHashSet, which drops duplicates and keeps first-seen order.
            if (source is LinkedHashSet<*>) {
                @Suppress("UNCHECKED_CAST")
                (source as LinkedHashSet<Any?>).addAll(other)
                return source
            }
            return LinkedHashSet<Any?>(source).apply { addAll(other) }
        }

        /**
         * Converts value into mode's unit: mode 0 multiplies by pixelCount, mode 1 by frameSize,
         * mode 2 returns it unchanged. Example: mode 1, frameSize 480, value 0.5 gives 240.
         */
        @JvmStatic
        fun scaleByMode(mode: Int, frameSize: Int, pixelCount: Int, value: Float): Float = when {
            // This marker value is passed through unscaled and is also returned for any unknown
            // mode.
            value == -3.4028235E38f -> -3.4028235E38f
            mode == 0 -> value * pixelCount
            mode == 2 -> value
            mode == 1 -> value * frameSize
            else -> -3.4028235E38f
        }

        // Bit 1 of elements adds the return type, bit 2 adds the name
        @JvmStatic
        fun FunctionDescriptor.buildJvmSignature(elements: Int): String {
            // Example: elements 3 produces name(params)return, elements 2 produces name(params)
            // and 0 produces just (params).
            val hasReturnType = (elements and 1) != 0
            val hasName = (elements and 2) != 0
            return buildString {
                if (hasName) {
                    // Constructors have no source name, so the JVM name <init> is used.
                    val name = if (this@buildJvmSignature is ConstructorDescriptor) {
                        "<init>"
                    } else {
                        (this@buildJvmSignature as DeclarationDescriptorImpl).getName().asString()
                    }
                    append(name)
                }
                append("(")
                // An extension receiver is written as the first parameter, ahead of the declared
                // value parameters, matching how the JVM passes it.
                val receiver = getExtensionReceiverParameter()
                if (receiver != null) {
                    append(
                        SharedHelpers.mapType(
                            (receiver as ReceiverParameterImpl).getType(),
                            JvmTypeFactory.INSTANCE,
                            TypeMappingMode.DEFAULT
                        ) as JvmType
                    )
                }
                for (parameter in getValueParameters()) {
                    append(
                        SharedHelpers.mapType(
                            (parameter as VariableDescriptorImpl).getType(),
                            JvmTypeFactory.INSTANCE,
                            TypeMappingMode.DEFAULT
                        ) as JvmType
                    )
                }
                append(")")
                if (hasReturnType) {
                    if (this@buildJvmSignature !is ConstructorDescriptor) {
                        // Non-null Unit becomes V (void) except for property getters, which keep
                        // the mapped Unit type; nullable Unit is also mapped as a real type.
                        if (BuiltInTypes.isConstructedFromClass(getReturnType()!!, BuiltInNames.UNIT) &&
                            !TypeUtils.isNullableType(getReturnType()!!) &&
                            this@buildJvmSignature !is PropertyGetterDescriptor
                        ) {
                            append("V")
                        } else {
                            append(
                                SharedHelpers.mapType(
                                    getReturnType()!!,
                                    JvmTypeFactory.INSTANCE,
                                    TypeMappingMode.DEFAULT
                                ) as JvmType
                            )
                        }
                    } else {
                        // Constructors always return void at the JVM level.
                        append("V")
                    }
                }
            }
        }

        /**
         * The caller's StrictMode thread policy is restored in finally, so it comes back even when
         * callable throws; the callable's exception propagates unchanged.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun callWithLaxStrictMode(callable: Callable<*>): Any? {
            val originalPolicy = StrictMode.getThreadPolicy()
            try {
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
                return callable.call()
            } finally {
                StrictMode.setThreadPolicy(originalPolicy)
            }
        }

        // Bit 4 of flags keeps the prefix removal on, bit 8 drops addPrefix
        @JvmStatic
        fun tryMapClassName(methodName: Name, prefix: String, addPrefix: String?, flags: Int): Name? {
            // Example: prefix "is", addPrefix "get", flags 0 turns isEmpty into getEmpty.
            val stripPrefix = (flags and 4) != 0
            val newPrefix = if ((flags and 8) != 0) null else addPrefix
            if (!methodName.isSpecial) {
                val identifier = methodName.getIdentifier()
                // The identifier must be longer than prefix, and the next character must not be a
                // lowercase ASCII letter, so getter with prefix get gives null.
                if (identifier.startsWith(prefix) && identifier.length != prefix.length) {
                    val next = identifier[prefix.length]
                    if (next !in 'a'..'z') {
                        if (newPrefix != null) {
                            return Name.identifier(newPrefix + identifier.removePrefix(prefix))
                        }
                        // Without bit 4 and without a new prefix, the name is returned unchanged.
                        if (!stripPrefix) {
                            return methodName
                        }
                        var suffix = identifier.removePrefix(prefix)
                        if (suffix.isNotEmpty() && AsciiCase.isUpperCaseCharAt(0, suffix)) {
                            // A leading run of capitals is lowercased except its last letter,
                            // which starts the next word. Example: getURLValue gives suffix
                            // URLValue, stopIndex 4, end 3, result urlValue.
                            if (suffix.length != 1 && AsciiCase.isUpperCaseCharAt(1, suffix)) {
                                val stopIndex = suffix.indices.firstOrNull { !AsciiCase.isUpperCaseCharAt(it, suffix) }
                                suffix = if (stopIndex != null) {
                                    val end = stopIndex - 1
                                    AsciiCase.toLowerCase(suffix.substring(0, end)) + suffix.substring(end)
                                } else {
                                    // A suffix made only of capitals is lowercased completely, so
                                    // getURL gives url.
                                    AsciiCase.toLowerCase(suffix)
                                }
                            } else {
                                // A single leading capital is lowercased alone, so getX gives x
                                // and getName gives name.
                                val first = suffix[0]
                                if (first in 'A'..'Z') {
                                    suffix = Character.toLowerCase(first).toString() + suffix.substring(1)
                                }
                            }
                        }
                        // The result is used only if it is a valid identifier; otherwise null is
                        // returned.
                        if (Name.isValidIdentifier(suffix)) {
                            return Name.identifier(suffix)
                        }
                    }
                }
            }
            return null
        }

        /**
         * Appends the stream to the task's file until end of stream or until task.stopped is set,
         * and closes both the stream and the file on exit.
         */
        @JvmStatic
        @Throws(DownloadException::class, IOException::class)
        fun downloadToFile(writeStream: BufferedInputStream, task: DownloadTask) {
            writeStream.use {
                // Reads in 100 KiB chunks.
                val buffer = ByteArray(102400)
                val randomAccessFile = RandomAccessFile(task.getFilePath(), "rw")
                randomAccessFile.use {
                    // Seeking to the current length keeps the bytes already on disk, so an
                    // interrupted download resumes where it stopped.
                    randomAccessFile.seek(randomAccessFile.length())
                    var breakTime = -1L
                    while (!task.stopped) {
                        val bytesRead = writeStream.read(buffer)
                        if (bytesRead == -1) {
                            break
                        }
                        randomAccessFile.write(buffer, 0, bytesRead)
                        val now = System.currentTimeMillis()
                        task.onBytesRead(bytesRead, now)
                        // breakTime marks when task.speed first read zero; any non-zero speed
                        // resets it.
                        if (task.speed != 0L) {
                            breakTime = -1L
                        } else if (breakTime == -1L) {
                            breakTime = now
                        } else if (System.currentTimeMillis() - breakTime > 30L) {
                            throw DownloadException(3007)
                        }
                    }
                }
            }
        }

        /**
         * Returns the first annotation whose fq name equals fqName, or null; each element is cast
         * to AnnotationDescriptor.
         */
        @JvmStatic
        fun Annotations.findByFqName(fqName: FqName): AnnotationDescriptor? {
            for (annotation in this) {
                if ((annotation as AnnotationDescriptor).getFqName() == fqName) {
                    return annotation
                }
            }
            return null
        }

        /**
         * Math.getExponent returns 1024 for NaN and infinities, so this is false only for those
         * values.
         */
        @JvmStatic
        fun Double.isFiniteExponent(): Boolean = Math.getExponent(this) <= 1023

        @JvmStatic
        fun setVisible(view: View, visible: Boolean) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /**
         * Only non-local functions directly inside a class with a non-special name get a
         * signature; properties, constructors and local functions give null.
         */
        @JvmStatic
        fun CallableDescriptor.getMappedName(): String? {
            if (!DescriptorChecks.isLocal(this)) {
                val classDescriptor = getContainingDeclaration() as? ClassDescriptor
                if (classDescriptor != null && !classDescriptor.getName().isSpecial) {
                    val original = getOriginal() as? SimpleFunctionDescriptor
                    if (original != null) {
                        // Mask 3 includes both the name and the return type; the original
                        // descriptor is used, not this one.
                        return JvmSignatures.signature(classDescriptor, original.buildJvmSignature(3))
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            // Zero is InputType.TYPE_NULL, meaning the field has no input type.
            return text.inputType != 0
        }

        /**
         * Keeps each item that is a non-null MemberScope other than the EmptyScope singleton, in
         * the original order.
         */
        @JvmStatic
        fun filterValidItems(list: ArrayList<*>): CompactList<Any?> {
            val result = CompactList<Any?>()
            for (item in list) {
                val scope = item as MemberScope?
                if (scope != null && scope !== EmptyScope) {
                    result.add(item)
                }
            }
            return result
        }

        @JvmStatic
        fun copyValueParameters(
            list: List<*>,
            oldValueParameters: List<*>,
            owner: FunctionDescriptor
        ): ArrayList<ValueParameterDescriptorImpl> {
            // zip stops at the shorter list, so extra types or extra old parameters are dropped.
            val pairs = list.zip(oldValueParameters)
            val result = ArrayList<ValueParameterDescriptorImpl>(pairs.size)
            for ((newType, oldParameter) in pairs) {
                val type = newType as KotlinType
                val parameter = oldParameter as ValueParameterDescriptorImpl
                val index = parameter.index
                val annotations = (oldParameter as Annotated).getAnnotations()
                val name = (oldParameter as DeclarationDescriptorImpl).getName()
                val declaresDefaultValue = parameter.declaresDefaultValue()
                // A vararg parameter's element type is taken again from its new array type through
                // the owner module's built-ins, so it matches the replaced type.
                val varargElementType = if (parameter.varargElementType != null) {
                    DescriptorLookups.moduleOf(owner).getBuiltIns().getArrayElementType(type)
                } else {
                    null
                }
                val source = (oldParameter as DescriptorWithSourceImpl).getSource()
                // Each copy keeps the old index, annotations, name, default-value flag,
                // crossinline and noinline flags and source, is bound to owner, and passes null
                // where the old parameter would go.
                result.add(
                    ValueParameterDescriptorImpl(
                        owner, null, index, annotations, name, type, declaresDefaultValue,
                        parameter.isCrossinline, parameter.isNoinline, varargElementType, source
                    )
                )
            }
            return result
        }

        /**
         * Binds a LazyAnnotations to this context and owner, passing false as its third argument.
         */
        @JvmStatic
        fun ResolverContext.newAnnotationResolver(annotationsOwner: AnnotationOwner): LazyAnnotations =
            LazyAnnotations(this, annotationsOwner, false)

        @JvmStatic
        @Throws(DownloadException::class, IOException::class)
        fun openHttpConnection(url: String, headers: Map<String, String>): HttpURLConnection {
            return (URL(url).openConnection() as HttpURLConnection).apply {
                // Caller headers are set after Accept, so a caller-supplied Accept replaces it.
                setRequestProperty("Accept", "application/*")
                for ((key, value) in headers) {
                    setRequestProperty(key, value)
                }
                connectTimeout = 10000
                connect()
                val code = responseCode
                // Only 200 and 206 (partial content, the reply to a range request) succeed; any
                // other status disconnects and throws 3008 with the status code as text.
                if (code != 200 && code != 206) {
                    disconnect()
                    throw DownloadException(3008, code.toString())
                }
            }
        }

        @JvmStatic
        fun roundToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            if (value > 2.147483647E9) {
                return Int.MAX_VALUE
            }
            if (value < -2.147483648E9) {
                return Int.MIN_VALUE
            }
            return Math.round(value).toInt()
        }

        @JvmStatic
        fun Annotations.hasAnnotation(fqName: FqName): Boolean = findAnnotation(fqName) != null

        @JvmStatic
        fun doubleToMantissaBits(value: Double): Long {
            // NaN and infinities are rejected by the check before any bits are read.
            Checks.checkArgument("not a normal value", value.isFiniteExponent())
            val exponent = Math.getExponent(value)
            val bits = java.lang.Double.doubleToRawLongBits(value) and 0xfffffffffffffL
            // Math.getExponent returns -1023 for zero and subnormals, whose 52 stored bits are
            // shifted left by one; normal values get the implicit 2^52 bit instead. Example: 1.0
            // gives 0x10000000000000.
            return if (exponent == -1023) bits shl 1 else bits or 0x10000000000000L
        }

        @JvmStatic
        fun setLabelFromPath(view: View, path: String?) {
            // Passes the part of path after its last slash, as StringHelpers.lastSegment computes
            // it, or null for a null path.
            SharedHelpers.applyLabel(view, if (path != null) StringHelpers.lastSegment(path, '/') else null)
        }

        @JvmStatic
        fun stripSizeSpans(builder: CueBuilder) {
            // Resets both size fields to their unset markers before removing any size spans.
            builder.textSize = -3.4028235E38f
            builder.textSizeType = Int.MIN_VALUE
            val text = builder.text
            if (text is Spanned) {
                // A read-only Spanned is copied into a SpannableString first so that spans can be
                // removed; plain unstyled text is left as is.
                if (text !is Spannable) {
                    builder.text = SpannableString.valueOf(text)
                }
                val spannable = builder.text as Spannable
                for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                    // Only size spans are removed; color, style and other spans stay.
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        @JvmStatic
        fun setViewSelected(view: View, selected: Boolean) {
            view.isSelected = selected
        }

        /**
         * Finds the first supertype, skipping Any, that is a class or an enum class, so interfaces
         * are passed over, and returns its scope if that scope is a ClassStaticScope; otherwise it
         * repeats the search from that supertype. Returns null when no such supertype exists.
         */
        @JvmStatic
        fun ClassDescriptor.findEnclosingClass(): ClassStaticScope? {
            var superClass: ClassDescriptor? = null
            for (supertype in getDefaultType().getConstructor().getSupertypes()) {
                val type = supertype as KotlinType
                if (BuiltInTypes.isAny(type)) {
                    continue
                }
                val classifier = type.getConstructor().getDeclarationDescriptor()
                if (DescriptorChecks.isKind(classifier, ClassKind.CLASS) ||
                    DescriptorChecks.isKind(classifier, ClassKind.ENUM_CLASS)
                ) {
                    superClass = classifier as ClassDescriptor
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            return superClass.getClassScope() as? ClassStaticScope ?: superClass.findEnclosingClass()
        }

        @JvmStatic
        fun isUnsafeMethod(method: String): Boolean = method != "GET" && method != "HEAD"
    }
}
