#!/usr/bin/env python3
"""Recomputes excluded-sources.txt: the first-commit files under src/main/java that don't compile yet.

Starts from every file in src/main/java, compiles the Kotlin (kotlinc, reading the Java sources) and
then the Java (javac, with the Kotlin classes on the class path) together with stubs/ and the R
classes, drops each file that has an error, and repeats until a round has none. Errors in stubs/
stop it: those are ours to mend. Run `mvn -q generate-sources` first (AAR classes and R).

usage: python3 .ci/prune-excluded.py [--check] [--keep FILE...]   (--keep: paths that must stay out, as
those listed in left-out-sources.txt; --check: stop once the first-round logs are written, and leave
excluded-sources.txt as it is)
"""
import fcntl, glob, os, re, shutil, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs')
GEN = os.path.join(ROOT, 'target/generated-sources/aapt')
WORK = os.path.join(ROOT, 'target/prune')
AUTO = os.path.join(WORK, 'generated')
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = '2.1.21'


def jar(path):
    hits = glob.glob(os.path.join(M2, path))
    if not hits:
        sys.exit('missing in ~/.m2: ' + path)
    return sorted(hits)[-1]


def classpath():
    out = os.path.join(ROOT, 'target/cp.txt')
    # fresh AAR classes and R, no stale classes of an earlier build on the class path
    subprocess.run(['mvn', '-q', '-B', 'clean', 'generate-sources'], cwd=ROOT, check=True)
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                    '-Dmdep.outputFile=' + out], cwd=ROOT, check=True)
    jars = [j for j in open(out).read().strip().split(os.pathsep) if j.endswith('.jar')]
    return [os.path.join(ROOT, 'target/classes')] + jars


def files_under(d, exts):
    for top, _, names in os.walk(d):
        for n in names:
            if n.endswith(exts):
                yield os.path.join(top, n)


def kotlinc(kt, java_roots, cp, out):
    compiler = [jar('org/jetbrains/kotlin/kotlin-compiler/%s/*.jar' % KOTLIN),
                jar('org/jetbrains/kotlin/kotlin-stdlib/%s/kotlin-stdlib-%s.jar' % (KOTLIN, KOTLIN)),
                jar('org/jetbrains/kotlin/kotlin-script-runtime/%s/*.jar' % KOTLIN),
                jar('org/jetbrains/kotlin/kotlin-reflect/*/*.jar'),
                jar('org/jetbrains/intellij/deps/trove4j/*/*.jar'),
                jar('org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar'),
                jar('org/jetbrains/annotations/13.0/*.jar')]
    parcelize = jar('org/jetbrains/kotlin/kotlin-parcelize-compiler/%s/*.jar' % KOTLIN)
    args = os.path.join(WORK, 'kotlinc.args')
    with open(args, 'w') as f:
        f.write('-d\n%s\n-cp\n%s\n-jvm-target\n17\n-no-stdlib\n-no-reflect\n-nowarn\n-Xnullability-annotations=@android.annotation:warn\n-Xplugin=%s\n'
                % (out, os.pathsep.join(cp), parcelize))
        f.writelines(p + '\n' for p in kt + java_roots)
    r = subprocess.run(['java', '-Xmx6g', '-cp', os.pathsep.join(compiler),
                        'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + args],
                       capture_output=True, text=True, cwd=ROOT)
    return r.stdout + r.stderr


def javac(java, cp, out):
    args = os.path.join(WORK, 'javac.args')
    # the AutoValue processor, as the pom's compile runs it: on the @AutoValue files alone (a javac over all the
    # files would skip processing over their other errors), their generated AutoValue_ classes then compiled too
    shutil.rmtree(AUTO, ignore_errors=True)
    os.makedirs(AUTO)
    auto = [p for p in java if '@AutoValue' in open(p, encoding='utf-8', errors='replace').read()]
    if auto:
        subprocess.run(['javac', '-proc:only', '-processorpath', jar('com/google/auto/value/auto-value/1.9/*.jar'),
                        '-s', AUTO, '-cp', os.pathsep.join(cp), '-sourcepath', os.pathsep.join((SRC, STUBS, GEN)),
                        '-nowarn', '-encoding', 'UTF-8'] + auto, capture_output=True, cwd=ROOT)
    java = java + list(files_under(AUTO, ('.java',)))
    with open(args, 'w') as f:
        f.write('-d\n%s\n-cp\n%s\n-proc:none\n-nowarn\n-encoding\nUTF-8\n-Xmaxerrs\n1000000\n'
                % (out, os.pathsep.join(cp)))
        f.writelines(p + '\n' for p in java)
    r = subprocess.run(['javac', '-J-Xmx6g', '@' + args], capture_output=True, text=True, cwd=ROOT)
    return r.stdout + r.stderr


def failing(log, pattern):
    bad = set()
    for m in re.finditer(pattern, log, re.M):
        bad.add(os.path.realpath(os.path.join(ROOT, m.group(1))))
    return bad


def main():
    keep_out = set()
    listed = os.path.join(ROOT, 'left-out-sources.txt')  # left out on purpose, with the reason
    if os.path.exists(listed):
        for line in open(listed):
            path = line.split('#', 1)[0].strip()
            if path:
                keep_out.add(os.path.realpath(os.path.join(SRC, path)))
    if '--keep' in sys.argv:
        keep_out = {os.path.realpath(os.path.join(SRC, p)) for p in sys.argv[sys.argv.index('--keep') + 1:]}
    os.makedirs(WORK, exist_ok=True)
    for old in glob.glob(os.path.join(WORK, '*-first-round.log*')):
        os.remove(old)
    while True:  # two runs at a time on this machine: each takes GBs
        for slot in (1, 2):
            lock = open('/tmp/prune-excluded.%d.lock' % slot, 'w')
            try:
                fcntl.flock(lock, fcntl.LOCK_EX | fcntl.LOCK_NB)
                break
            except OSError:
                lock.close()
        else:
            time.sleep(2)
            continue
        break
    cp = classpath()
    os.makedirs(WORK, exist_ok=True)
    live = {os.path.realpath(p) for p in files_under(SRC, ('.java', '.kt'))} - keep_out
    fixed_java = [p for d in (STUBS, GEN) for p in files_under(d, ('.java',))]
    fixed_kt = list(files_under(STUBS, ('.kt',)))
    rnd = 0
    while True:
        rnd += 1
        kt_out = os.path.join(WORK, 'kt')
        shutil.rmtree(kt_out, ignore_errors=True)
        kt = sorted(p for p in live if p.endswith('.kt'))
        # pieces such as X.2.java after X.java: javac blames the later of two copies of a class
        java = sorted((p for p in live if p.endswith('.java')), key=lambda p: (bool(re.search(r'\.\d+\.java$', p)), p))
        log = kotlinc(kt + fixed_kt, java + fixed_java, cp, kt_out) if kt + fixed_kt else ''
        open(os.path.join(WORK, 'kotlinc.log'), 'w').write(log)
        if rnd == 1:  # the first round shows every file's errors
            open(os.path.join(WORK, 'kotlinc-first-round.log'), 'w').write(log)
        bad = failing(log, r'^([^:\n ]+\.(?:kt|java)):\d+:\d+: error:')
        if not bad:  # a compiler crash names the file it was lowering: that file goes
            bad = failing(log, r'^File being compiled: (\S+\.kt)$')
        if not bad and 'error:' in log and 'exception' in log.lower():
            sys.exit('kotlinc failed without a file to blame: see target/prune/kotlinc.log')
        if not bad:
            j_out = os.path.join(WORK, 'java')
            shutil.rmtree(j_out, ignore_errors=True)
            log = javac(java + fixed_java, cp + [kt_out], j_out)
            open(os.path.join(WORK, 'javac.log'), 'w').write(log)
            if not os.path.exists(os.path.join(WORK, 'javac-first-round.log.done')):
                open(os.path.join(WORK, 'javac-first-round.log'), 'w').write(log)
                open(os.path.join(WORK, 'javac-first-round.log.done'), 'w').close()
                if '--check' in sys.argv:
                    return
            bad = failing(log, r'^([^:\n ]+\.java):\d+: error:')
            if not bad and re.search(r'\berror\b', log):
                sys.exit('javac failed without a file to blame: see target/prune/javac.log')
        for b in list(bad):  # a first-commit copy of a generated R class or of a stand-in: the copy goes
            top = next((d for d in (GEN, STUBS) if b.startswith(os.path.realpath(d))), None)
            twin = top and os.path.join(os.path.realpath(SRC), os.path.relpath(b, os.path.realpath(top)))
            if b.startswith(os.path.realpath(AUTO)):  # AutoValue_X(_Y).java: its X.java goes
                twin = os.path.join(os.path.realpath(SRC), os.path.relpath(os.path.dirname(b), os.path.realpath(AUTO)),
                                    os.path.basename(b).split('_')[1].split('.')[0] + '.java')
            if twin in live:
                bad.discard(b)
                bad.add(twin)
        ours = {b for b in bad if not b.startswith(os.path.realpath(SRC))}
        if ours:
            sys.exit('errors in stubs/ or generated code: %s (see target/prune/*.log)' % sorted(ours))
        print('round %d: %d files compile, %d fail' % (rnd, len(live), len(bad)), flush=True)
        if not bad:
            break
        live -= bad
    every = sorted(os.path.relpath(p, SRC) for p in files_under(SRC, ('.java', '.kt')))
    live_rel = {os.path.relpath(p, os.path.realpath(SRC)) for p in live}
    out = [p for p in every if p not in live_rel]
    with open(os.path.join(ROOT, 'excluded-sources.txt'), 'w') as f:
        f.writelines(p + '\n' for p in out)
    print('%d files in the build, %d left out' % (len(live_rel), len(out)))


if __name__ == '__main__':
    main()
