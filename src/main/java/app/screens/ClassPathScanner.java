/*
 * Acts as a Kotlin Function0 whose result depends on kind. Kind 0 unwraps a ViewModelStoreOwner
 * from another Function0. Kind 1 builds class path roots: each file: URL for the empty resource
 * name becomes a (file system, directory) pair, and each jar:file: manifest URL has its archive
 * parsed (end record, optional zip64 record, central directory) into a zip-backed file system
 * paired with a root path. Kinds 2 and 3 return null and Unit, and any other kind returns payload
 * cast to List. A parse failure in any one jar ends the whole kind 1 call.
 */
package app.screens;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import okio.Path;

/**
 * What invoke() does depends on kind. Checked exceptions thrown inside it are rethrown unchanged
 * through sneakyThrow.
 */
public final class ClassPathScanner extends Lambda implements Function0 {
    /**
     * kind picks the branch in invoke(), and the type that payload must have depends on it, so a
     * mismatched pair fails with ClassCastException on the first call.
     */
    public final int kind;
    public final Object payload;

    public ClassPathScanner(int kind, Object payload) {
        // super(0) gives the Kotlin Lambda an arity of zero, matching Function0.
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // payload must be a Function0, and its result is cast, so a result that is not
                    // a ViewModelStoreOwner throws ClassCastException.
                    return (ViewModelStoreOwner) ((Function0) this.payload).invoke();
                // Builds the class path roots: one for each plain directory on the class path and
                // one for each jar. It returns CollectionsKt.plus of the two lists, with the
                // directory list passed first.
                case 1: {
                    // Both lists below use the class loader from field b and the file system from
                    // field c of this one payload object.
                    G6.e_2 resourceSystem = (G6.e_2) this.payload;
                    ClassLoader loader = resourceSystem.b;
                    F6.l_2 fileSystem = resourceSystem.c;

                    // Class path entries that are plain directories.
                    Enumeration<URL> resources = loader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    // Collections.list copies the enumeration into a list that can be iterated; an
                    // empty result gives an empty directory list.
                    ArrayList<URL> directoryUrls = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(directoryUrls, "list(this)");
                    ArrayList directoryRoots = new ArrayList();
                    for (URL url : directoryUrls) {
                        Intrinsics.checkNotNull(url);
                        kotlin.Pair directoryRoot;
                        // URLs with any other protocol give no root and are skipped by the null
                        // check below.
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            directoryRoot = null;
                        } else {
                            String separator = Path.DIRECTORY_SEPARATOR;
                            // toURI can throw the checked URISyntaxException, which leaves
                            // invoke() unwrapped through sneakyThrow.
                            URI uri = url.toURI();
                            Path directoryPath = Path.get(new File(uri));
                            directoryRoot = new kotlin.Pair(fileSystem, directoryPath);
                        }
                        if (directoryRoot != null) {
                            directoryRoots.add(directoryRoot);
                        }
                    }

                    // Class path entries that are jar archives, found through their manifests.
                    Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(manifests, "getResources(...)");
                    ArrayList<URL> manifestUrls = Collections.list(manifests);
                    Intrinsics.checkNotNullExpressionValue(manifestUrls, "list(this)");
                    ArrayList jarRoots = new ArrayList();
                    for (URL url : manifestUrls) {
                        Intrinsics.checkNotNull(url);
                        String s = url.toString();
                        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                        kotlin.Pair jarRoot = null;
                        // Manifests found in plain directories have file: URLs and are skipped
                        // here, so only archives on the local file system get jar roots.
                        if (StringsKt.startsWith(s, "jar:file:", false)) {
                            // The last '!' splits the archive URL from the entry path; for
                            // jar:file:/a/b.jar!/META-INF/MANIFEST.MF it is the index just after
                            // b.jar.
                            int separatorIndex = StringsKt.lastIndexOf(s, "!", StringsKt.getLastIndex(s), false);
                            if (separatorIndex != -1) {
                                String separator = Path.DIRECTORY_SEPARATOR;
                                // Starting at index 4 drops the leading jar: prefix, so the
                                // example yields file:/a/b.jar, which URI.create and new File(URI)
                                // then turn into a path.
                                String archiveLocation = s.substring(4, separatorIndex);
                                Intrinsics.checkNotNullExpressionValue(archiveLocation, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                URI uri = URI.create(archiveLocation);
                                Path archivePath = Path.get(new File(uri));
                                // The handle is closed with handle.close() after a successful
                                // parse and through closeFinally when anything inside fails.
                                F6.q_2 handle = fileSystem.c(archivePath);
                                F6.J_2 zipFileSystem;
                                try {
                                    // Scan backwards for the end of central directory record.
                                    long scanPosition = handle.d() - 22;
                                    if (scanPosition < 0L) {
                                        // A handle.d() below 22 makes the start negative, so the
                                        // file is rejected before any read.
                                        throw new IOException("not a zip: size=" + handle.d());
                                    }
                                    long scanLimit = Math.max(scanPosition - 65536L, 0L);
                                    F6.A_2 eocdSource;
                                    int diskNumber;
                                    int centralDirectoryDisk;
                                    long entriesOnDisk;
                                    long totalEntries;
                                    while (true) {
                                        // Each position gets a fresh source that is closed when
                                        // the value does not match; on a match the source stays
                                        // open for the reads that follow.
                                        eocdSource = O6.c_2.a(handle.e(scanPosition));
                                        try {
                                            if (eocdSource.y() == 101010256) {
                                                // Each & 0xffff keeps only the low 16 bits, so every
                                                // value read here lies between 0 and 65535.
                                                diskNumber = eocdSource.L() & 0xffff;
                                                centralDirectoryDisk = eocdSource.L() & 0xffff;
                                                entriesOnDisk = eocdSource.L() & 0xffff;
                                                totalEntries = eocdSource.L() & 0xffff;
                                                break;
                                            }
                                        } catch (Throwable t) {
                                            eocdSource.close();
                                            throw t;
                                        }
                                        eocdSource.close();
                                        // Moves back one byte per pass; passing below scanLimit
                                        // ends the search with an exception.
                                        scanPosition += -1L;
                                        if (scanPosition < scanLimit) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }

                                    G6.d_2 record;
                                    int commentLength;
                                    try {
                                        // Any archive whose entry counts differ or whose disk
                                        // numbers are not 0 is rejected as spanned.
                                        if (entriesOnDisk != totalEntries || diskNumber != 0 || centralDirectoryDisk != 0) {
                                            throw new IOException("unsupported zip: spanned");
                                        }
                                        eocdSource.c0(4L);
                                        // & 0xffffffffL widens the offset as unsigned, so a value
                                        // with the top bit set becomes a large positive long, not
                                        // a negative one.
                                        long directoryOffset = eocdSource.y() & 0xffffffffL;
                                        commentLength = eocdSource.L() & 0xffff;
                                        // The entry count and directory offset stored here are
                                        // read back later as record.a and record.b.
                                        record = new G6.d_2(commentLength, entriesOnDisk, directoryOffset);
                                        eocdSource.T(commentLength);
                                    } catch (Throwable t) {
                                        eocdSource.close();
                                        throw t;
                                    }
                                    eocdSource.close();

                                    // A zip64 locator, if present, replaces the record.
                                    long locatorPosition = scanPosition - 20;
                                    if (locatorPosition > 0L) {
                                        F6.A_2 locatorSource = O6.c_2.a(handle.e(locatorPosition));
                                        try {
                                            // If this value does not match, the record from the
                                            // end record stays in use and the locator source is
                                            // simply closed.
                                            if (locatorSource.y() == 117853008) {
                                                int locatorDisk = locatorSource.y();
                                                long zip64RecordOffset = locatorSource.A();
                                                // A locatorDisk other than 0, or a following value
                                                // other than 1, is treated as spanned and rejected.
                                                if (locatorSource.y() != 1 || locatorDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                F6.A_2 zip64Source = O6.c_2.a(handle.e(zip64RecordOffset));
                                                G6.d_2 zip64Record;
                                                try {
                                                    int signature = zip64Source.y();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected "
                                                                + G6.b_2.c(101075792) + " but was "
                                                                + G6.b_2.c(signature));
                                                    }
                                                    zip64Source.c0(12L);
                                                    int zip64DiskNumber = zip64Source.y();
                                                    int zip64DirectoryDisk = zip64Source.y();
                                                    long zip64EntriesOnDisk = zip64Source.A();
                                                    // The second A() read must equal the first, just as
                                                    // entriesOnDisk must equal totalEntries above.
                                                    if (zip64EntriesOnDisk != zip64Source.A() || zip64DiskNumber != 0 || zip64DirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    zip64Source.c0(8L);
                                                    long zip64DirectoryOffset = zip64Source.A();
                                                    // The zip64 record keeps commentLength from the end
                                                    // record but takes its count and offset from the
                                                    // zip64 fields.
                                                    zip64Record = new G6.d_2(commentLength, zip64EntriesOnDisk, zip64DirectoryOffset);
                                                } catch (Throwable t) {
                                                    // closeFinally closes the source while keeping t as
                                                    // the main exception, so a failure on close does not
                                                    // hide it.
                                                    CloseableKt.closeFinally(zip64Source, t);
                                                    throw t;
                                                }
                                                zip64Source.close();
                                                record = zip64Record;
                                            }
                                        } catch (Throwable t) {
                                            CloseableKt.closeFinally(locatorSource, t);
                                            throw t;
                                        }
                                        locatorSource.close();
                                    }

                                    // Read the central directory entries.
                                    long directoryOffset = record.b;
                                    ArrayList entries = new ArrayList();
                                    F6.A_2 directorySource = O6.c_2.a(handle.e(directoryOffset));
                                    try {
                                        long entryCount = record.a;
                                        // The loop runs record.a times, so a count of 0 yields an
                                        // empty entry map.
                                        for (long entryNumber = 0L; entryNumber < entryCount; entryNumber += 1L) {
                                            G6.f_2 entry = G6.b_2.d(directorySource);
                                            // One bad entry offset throws, which fails this jar
                                            // and therefore the whole kind 1 call, not just the
                                            // entry.
                                            if (entry.e >= directoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            Path resourceRoot = G6.e_2.e;
                                            if (J4.b_2.d(entry.a)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable t) {
                                        CloseableKt.closeFinally(directorySource, t);
                                        throw t;
                                    }
                                    directorySource.close();
                                    LinkedHashMap entriesByPath = G6.b_2.b(entries);
                                    zipFileSystem = new F6.J_2(archivePath, fileSystem, entriesByPath);
                                } catch (Throwable t) {
                                    CloseableKt.closeFinally(handle, t);
                                    throw t;
                                }
                                // Parsed entries are held in memory, and zipFileSystem is built
                                // from archivePath and fileSystem rather than the handle, so the
                                // handle can be closed here.
                                handle.close();
                                Path root = G6.e_2.e;
                                jarRoot = new kotlin.Pair(zipFileSystem, root);
                            }
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // Directory roots come first in the combined list, so a caller searching it in
                    // order checks directories before jars.
                    return CollectionsKt.plus(directoryRoots, jarRoots);
                }
                case 2: {
                    return null;
                }
                case 3: {
                    kotlin.Unit unit = Unit.INSTANCE;
                    // Kind 3 returns Unit.INSTANCE rather than null, so callers expecting a Kotlin
                    // Unit get a non-null value.
                    return unit;
                }
                default:
                    // A payload that is not a List throws ClassCastException, which passes through
                    // the catch unchanged.
                    return (List) this.payload;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; it throws the original object, and this throw only
            // satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is, without
        // wrapping.
        throw (T) thrown;
    }
}
