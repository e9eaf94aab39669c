// The Android build steps that Maven has no plugin for here, run by gmavenplus before compiling:
// 1. each AAR that Maven resolved (transitive ones too) is unpacked under target/aar, and its
//    classes.jar (and libs/*.jar) take its place on the compile and test class paths;
// 2. the first-commit sources named in build-sources.txt are copied to target/build-src, the folder
//    both compilers read (with stubs/ and the generated R);
// 3. Debian's aapt links src/main/res with every AAR's res/ into one table: R for the app and for each
//    library package (target/generated-sources/r), and target/android/resources.ap_ for Robolectric.
import groovy.xml.XmlSlurper
import java.nio.file.FileSystems
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def jarHandler = project.artifacts.find { it.type == 'jar' }.artifactHandler

def supportToAndroidx = [
        'android/support/annotation/'                  : 'androidx/annotation/',
        'android/support/design/widget/AppBarLayout'   : 'com/google/android/material/appbar/AppBarLayout',
        'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
        'android/support/v4/content/ContextCompat'     : 'androidx/core/content/ContextCompat',
        'android/support/v4/view/ViewPager'            : 'androidx/viewpager/widget/ViewPager',
        'android/support/v4/view/'                     : 'androidx/core/view/',
        'android/support/v4/widget/NestedScrollView'   : 'androidx/core/widget/NestedScrollView',
        'android/support/v7/widget/RecyclerView'       : 'androidx/recyclerview/widget/RecyclerView']
def jetify = { File jar ->
    def remapper = new groovyjarjarasm.asm.commons.Remapper() {
        String map(String name) {
            def rule = supportToAndroidx.find { name.startsWith(it.key) }
            rule ? rule.value + name.substring(rule.key.length()) : name
        }
    }
    def out = new File(jar.path + '.jetified')
    new java.util.zip.ZipOutputStream(new FileOutputStream(out)).withCloseable { zos ->
        new ZipFile(jar).withCloseable { z ->
            z.entries().each { e ->
                def bytes = z.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def writer = new groovyjarjarasm.asm.ClassWriter(0)
                    new groovyjarjarasm.asm.ClassReader(bytes).accept(new groovyjarjarasm.asm.commons.ClassRemapper(writer, remapper), 0)
                    bytes = writer.toByteArray()
                }
                zos.putNextEntry(new java.util.zip.ZipEntry(e.name))
                zos.write(bytes)
                zos.closeEntry()
            }
        }
    }
    jar.delete()
    out.renameTo(jar)
}

def unzip = { File zip, File dir ->
    def tmp = new File(dir.path + '.tmp')
    tmp.deleteDir()
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(tmp, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { input -> Files.copy(input, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
    // what Debian's aapt (v1) can't read in newer AARs: in values, the <id> tag and a format on android: attrs;
    new File(tmp, 'res').listFiles()?.findAll { it.name.startsWith('values') }?.each { values ->
        values.listFiles().findAll { it.name.endsWith('.xml') }.each { xml ->
            def text = xml.text
            def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    .replaceAll(/<attr format="[^"]*" name="android:/, '<attr name="android:')
            if (fixed != text) xml.text = fixed
        }
    }
    // and ids that a layout names before it declares them
    new File(tmp, 'res').listFiles()?.findAll { it.name.startsWith('layout') }?.each { layouts ->
        layouts.listFiles().findAll { it.name.endsWith('.xml') }.each { xml ->
            def text = xml.text
            def fixed = text.replace('"@id/', '"@+id/')
            if (fixed != text) xml.text = fixed
        }
    }
    // an AAR published for the old support library gets its references moved to androidx (as
    // Jetifier does), for the few support classes such AARs here use
    def classes = new File(tmp, 'classes.jar')
    if (!zip.path.contains('/androidx/') && classes.exists() && new ZipFile(classes).withCloseable { z ->
        z.entries().any { e -> new String(z.getInputStream(e).bytes, 'ISO-8859-1').contains('android/support/') } }) jetify(classes)
    dir.deleteDir()
    tmp.renameTo(dir)
}

// 1. AARs. Maven resolved each AAR that the pom names with its dependencies excluded (their POMs
// often name an AAR without its type); their graph is collected here and each node resolved as the
// AAR or jar that its POM's packaging says, with the versions that the pom itself pins winning.
def system = session.container.lookup(org.eclipse.aether.RepositorySystem)
def repoSession = session.repositorySession
def have = project.artifacts.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
def request = new org.eclipse.aether.collection.CollectRequest()
request.repositories = project.remoteProjectRepositories
project.dependencies.findAll { it.scope in [null, 'compile', 'provided', 'runtime'] }.each { d ->
    def exclusions = d.exclusions.findAll { it.groupId != '*' }.collect {
        new org.eclipse.aether.graph.Exclusion(it.groupId, it.artifactId, '*', '*') }
    def art = new org.eclipse.aether.artifact.DefaultArtifact(d.groupId, d.artifactId, d.classifier ?: '', d.type == 'aar' ? 'aar' : 'jar', d.version)
    request.addDependency(new org.eclipse.aether.graph.Dependency(art, d.scope ?: 'compile', false, exclusions))
}
def nodes = []
def walk
walk = { node -> nodes << node; node.children.each { walk(it) } }
walk(system.collectDependencies(repoSession, request).root)
def added = []
nodes.findAll { it.dependency && !have.contains("${it.artifact.groupId}:${it.artifact.artifactId}".toString()) }.each { n ->
    def art = n.artifact
    def pom = system.resolveArtifact(repoSession, new org.eclipse.aether.resolution.ArtifactRequest(
            new org.eclipse.aether.artifact.DefaultArtifact(art.groupId, art.artifactId, '', 'pom', art.version), project.remoteProjectRepositories, null)).artifact.file
    def packaging = new XmlSlurper().parse(pom).packaging.text()
    def ext = packaging == 'aar' ? 'aar' : 'jar'
    def resolved = system.resolveArtifact(repoSession, new org.eclipse.aether.resolution.ArtifactRequest(
            new org.eclipse.aether.artifact.DefaultArtifact(art.groupId, art.artifactId, art.classifier, ext, art.version), project.remoteProjectRepositories, null)).artifact
    def handler = ext == 'jar' ? jarHandler : new org.apache.maven.artifact.handler.DefaultArtifactHandler(ext)
    def a = new DefaultArtifact(art.groupId, art.artifactId, art.version, n.dependency.scope == 'provided' ? 'provided' : 'compile', ext, null, handler)
    a.file = resolved.file
    a.resolved = true
    have << "${art.groupId}:${art.artifactId}".toString()
    added << a
}

def resDirs = []
def packages = new LinkedHashSet<String>()
def extraJars = []
(project.artifacts + added).findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.version}")
    if (!dir.isDirectory()) unzip(a.file, dir)
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) packages << new XmlSlurper().parse(manifest).@package.text()
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) {
        a.file = classes
        a.artifactHandler = jarHandler
    }
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jar ->
        def extra = new DefaultArtifact(a.groupId, a.artifactId + '-' + jar.name.replace('.jar', ''), a.version, a.scope, 'jar', null, jarHandler)
        extra.file = jar
        extra.resolved = true
        extraJars << extra
    }
}

// 2. sources in the build
def javaRoot = new File(base, 'src/main/java').toPath()
def buildSrc = new File(target, 'build-src')
buildSrc.deleteDir()
// classes of sources no longer listed must not stand in for them
new File(project.build.outputDirectory).deleteDir()
def all = project.properties['all.sources'] == 'true' || System.getProperty('all.sources') == 'true'
def matchers = new File(project.properties['build.sources.list']).readLines()
        .collect { it.trim() }.findAll { it && !it.startsWith('#') }
        .collect { FileSystems.default.getPathMatcher('glob:' + it) }
def count = 0
Files.walk(javaRoot).filter { Files.isRegularFile(it) }.each { p ->
    def rel = javaRoot.relativize(p)
    if (all || matchers.any { it.matches(rel) }) {
        def out = buildSrc.toPath().resolve(rel.toString())
        Files.createDirectories(out.parent)
        Files.copy(p, out)
        count++
    }
}
buildSrc.mkdirs()
log.info("Sources in the build: ${count} of src/main/java" + (all ? ' (all)' : ''))

// 3. resources, linked again only when the res folders, the manifest or the AARs changed
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def rDir = new File(target, 'generated-sources/r')
def rClasses = new File(target, 'r-classes')
def apDir = new File(target, 'android')
def appPackage = new XmlSlurper().parse(manifest).@package.text()
def inputs = ([manifest] + (appRes.isDirectory() ? [appRes] : []) + resDirs).collect { root ->
    root.isFile() ? ["${root.path}:${root.length()}:${root.lastModified()}"] :
        Files.walk(root.toPath()).filter { Files.isRegularFile(it) }.collect { "${it}:${Files.size(it)}:${Files.getLastModifiedTime(it)}" }.sort()
}.flatten().join('\n')
def stamp = new File(apDir, 'inputs.txt')
if (!stamp.exists() || stamp.text != inputs || !new File(rClasses, appPackage.replace('.', '/') + '/R.class').exists()) {
    rDir.deleteDir(); rDir.mkdirs(); apDir.mkdirs(); rClasses.deleteDir(); rClasses.mkdirs()
    // the app's R and the R classes that the app's code imports hold every symbol of the table
    def fullPackages = (project.properties['r.extra.packages'].split(':') as List) - appPackage
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', project.properties['android.framework.res'],
               '-J', rDir.path, '-F', new File(apDir, 'resources.ap_').path,
               '--output-text-symbols', apDir.path, '--extra-packages', fullPackages.join(':')]
    if (appRes.isDirectory()) cmd += ['-S', appRes.path]
    resDirs.each { cmd += ['-S', it.path] }
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def output = proc.inputStream.text
    if (proc.waitFor() != 0) {
        log.error(output)
        throw new IllegalStateException('aapt failed')
    }
    // each library's R holds the symbols of its own R.txt, with the values of the one table
    def table = [:]
    new File(apDir, 'R.txt').eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (m) table["${m[0][2]} ${m[0][3]}".toString()] = [m[0][1], m[0][4]]
    }
    resDirs.collect { it.parentFile }.each { aar ->
        def pkg = new XmlSlurper().parse(new File(aar, 'AndroidManifest.xml')).@package.text()
        def symbols = new File(aar, 'R.txt')
        if (pkg in fullPackages || pkg == appPackage || !symbols.exists()) return
        def byType = [:].withDefault { [] }
        symbols.eachLine { line ->
            def m = line =~ /^int(?:\[\])? (\w+) (\w+) /
            if (!m) return
            def entry = table["${m[0][1]} ${m[0][2]}".toString()]
            if (entry) byType[m[0][1]] << "    public static ${entry[0]} ${m[0][2]} = ${entry[1]};"
        }
        def out = new File(rDir, pkg.replace('.', '/') + '/R.java')
        out.parentFile.mkdirs()
        out.text = "package ${pkg};\n\npublic final class R {\n" + byType.collect { type, fields ->
            "  public static final class ${type} {\n" + fields.unique().join('\n') + '\n  }\n' }.join('') + '}\n'
    }
    // compiled here, once, so that the compilers read classes and not some MB of sources
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    def sources = Files.walk(rDir.toPath()).filter { it.toString().endsWith('.java') }.collect { it.toString() }
    if (javac.run(null, null, null, *(['-d', rClasses.path, '-nowarn', '-implicit:none'] + sources)) != 0)
        throw new IllegalStateException('compiling R failed')
    stamp.text = inputs
}
def rArtifact = new DefaultArtifact('com.ixlelor', 'merchant-r', '1.0', 'compile', 'jar', null, jarHandler)
rArtifact.file = rClasses
rArtifact.resolved = true
// Maven refilters the resolved set for each later plugin, so what is added goes into that set
def onClassPath = [:]
(project.artifacts + added + extraJars + [rArtifact]).each { onClassPath.putIfAbsent("${it.groupId}:${it.artifactId}".toString(), it) }
project.resolvedArtifacts = new LinkedHashSet(onClassPath.values())

// Robolectric reads the linked resources and the manifest from this file on the test class path
def testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${new File(apDir, 'resources.ap_').absolutePath}
android_custom_package=${appPackage}
"""

// the test class path, for running the app's classes outside Maven's test run
new File(target, 'classpath.txt').text = project.testClasspathElements.join(File.pathSeparator)
