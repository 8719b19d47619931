/*
 * A stand-in for the native library casocket_jni, which cannot be had: the natives
 * Dylan_socket* of com.ca.csam.casocket.DSA_wrap, in C over POSIX sockets.
 *
 * Each returns what DSA_wrap's callers rely on: a negative return is -errno; create and
 * accept return the socket number; the address natives fill 4 or 16 bytes and return the
 * length; poll returns above 0 when readable, 0 on timeout and -1 only to retry after an
 * interruption; a write sends every byte; a read returns 0 at end of stream only.
 * Sockets are IPv6 with IPv4 mapped in (IPv4 only where IPv6 is missing).
 */
#include <jni.h>
#include <errno.h>
#include <string.h>
#include <unistd.h>
#include <poll.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <netinet/tcp.h>
#include <sys/ioctl.h>
#include <sys/socket.h>

#define JNI(name) JNIEXPORT jint JNICALL Java_com_ca_csam_casocket_DSA_1wrap_Dylan_1##name

/* Fills sa from a numeric address (NULL = any) and port, in the family of the socket. */
static int to_sockaddr(JNIEnv *env, int sock, jstring addr, int port,
                       struct sockaddr_storage *sa, socklen_t *len)
{
    const char *s = NULL;
    int ok = 1;

    *len = sizeof *sa;
    if (getsockname(sock, (struct sockaddr *) sa, len) < 0)
        return -errno;
    if (addr != NULL && (s = (*env)->GetStringUTFChars(env, addr, NULL)) == NULL)
        return -ENOMEM;
    if (sa->ss_family == AF_INET6) {
        struct sockaddr_in6 *a = (struct sockaddr_in6 *) sa;
        struct in_addr v4;

        memset(a, 0, sizeof *a);
        a->sin6_family = AF_INET6;
        a->sin6_port = htons(port);
        a->sin6_addr = in6addr_any;
        if (s != NULL && inet_pton(AF_INET, s, &v4) == 1) {
            a->sin6_addr.s6_addr[10] = a->sin6_addr.s6_addr[11] = 0xff;
            memcpy(&a->sin6_addr.s6_addr[12], &v4, 4);
        } else if (s != NULL)
            ok = inet_pton(AF_INET6, s, &a->sin6_addr) == 1;
        *len = sizeof *a;
    } else {
        struct sockaddr_in *a = (struct sockaddr_in *) sa;

        memset(a, 0, sizeof *a);
        a->sin_family = AF_INET;
        a->sin_port = htons(port);
        a->sin_addr.s_addr = htonl(INADDR_ANY);
        if (s != NULL)
            ok = inet_pton(AF_INET, s, &a->sin_addr) == 1;
        *len = sizeof *a;
    }
    if (s != NULL)
        (*env)->ReleaseStringUTFChars(env, addr, s);
    return ok ? 0 : -EAFNOSUPPORT;
}

/* The local or the peer's address of a socket. */
static int name_of(int sock, int peer, struct sockaddr_storage *sa)
{
    socklen_t len = sizeof *sa;
    int rc = peer ? getpeername(sock, (struct sockaddr *) sa, &len)
                  : getsockname(sock, (struct sockaddr *) sa, &len);
    return rc < 0 ? -errno : 0;
}

/* Copies the raw address into out: 4 bytes for IPv4 (mapped or not), else 16. */
static int addr_of(JNIEnv *env, int sock, int peer, jbyteArray out)
{
    struct sockaddr_storage sa;
    int rc = name_of(sock, peer, &sa);

    if (rc < 0)
        return rc;
    if (sa.ss_family == AF_INET) {
        (*env)->SetByteArrayRegion(env, out, 0, 4, (jbyte *) &((struct sockaddr_in *) &sa)->sin_addr);
        return 4;
    }
    struct in6_addr *a6 = &((struct sockaddr_in6 *) &sa)->sin6_addr;
    if (IN6_IS_ADDR_V4MAPPED(a6)) {
        (*env)->SetByteArrayRegion(env, out, 0, 4, (jbyte *) &a6->s6_addr[12]);
        return 4;
    }
    (*env)->SetByteArrayRegion(env, out, 0, 16, (jbyte *) a6->s6_addr);
    return 16;
}

static int port_of(int sock, int peer)
{
    struct sockaddr_storage sa;
    int rc = name_of(sock, peer, &sa);

    if (rc < 0)
        return rc;
    if (sa.ss_family == AF_INET)
        return ntohs(((struct sockaddr_in *) &sa)->sin_port);
    return ntohs(((struct sockaddr_in6 *) &sa)->sin6_port);
}

JNI(socketInit)(JNIEnv *env, jobject self)
{
    return 0;
}

JNI(socketCreate)(JNIEnv *env, jobject self, jint dtype)
{
    int type = dtype == 0 ? SOCK_STREAM : SOCK_DGRAM;
    int off = 0;
    int sock = socket(AF_INET6, type, 0);

    if (sock >= 0)
        setsockopt(sock, IPPROTO_IPV6, IPV6_V6ONLY, &off, sizeof off);
    else
        sock = socket(AF_INET, type, 0);
    return sock < 0 ? -errno : sock;
}

JNI(socketConnect)(JNIEnv *env, jobject self, jstring addr, jint port, jint sock)
{
    struct sockaddr_storage sa;
    socklen_t len;
    int rc = to_sockaddr(env, sock, addr, port, &sa, &len);

    if (rc < 0)
        return rc;
    return connect(sock, (struct sockaddr *) &sa, len) < 0 ? -errno : 0;
}

JNI(socketBind)(JNIEnv *env, jobject self, jstring addr, jint port, jint sock)
{
    struct sockaddr_storage sa;
    socklen_t len;
    int rc = to_sockaddr(env, sock, addr, port, &sa, &len);

    if (rc < 0)
        return rc;
    return bind(sock, (struct sockaddr *) &sa, len) < 0 ? -errno : 0;
}

JNI(socketListen)(JNIEnv *env, jobject self, jint sock, jint backlog)
{
    return listen(sock, backlog) < 0 ? -errno : 0;
}

/* addr and port are passed by value and cannot carry the peer back: they are unused. */
JNI(socketAccept)(JNIEnv *env, jobject self, jstring addr, jint port, jint sock)
{
    int s;

    while ((s = accept(sock, NULL, NULL)) < 0 && errno == EINTR)
        ;
    return s < 0 ? -errno : s;
}

/* Runs while accept or read may block on the socket: shutdown wakes them first. */
JNI(socketClose)(JNIEnv *env, jobject self, jint sock)
{
    shutdown(sock, SHUT_RDWR);
    return close(sock) < 0 ? -errno : 0;
}

JNI(socketShutdown)(JNIEnv *env, jobject self, jint sock, jint shutRead, jint shutWrite)
{
    int how = shutRead && shutWrite ? SHUT_RDWR : shutRead ? SHUT_RD : SHUT_WR;

    if (!shutRead && !shutWrite)
        return 0;
    return shutdown(sock, how) < 0 ? -errno : 0;
}

JNI(socketGetsockname_1addr)(JNIEnv *env, jobject self, jint sock, jbyteArray addr)
{
    return addr_of(env, sock, 0, addr);
}

JNI(socketGetsockname_1port)(JNIEnv *env, jobject self, jint sock)
{
    return port_of(sock, 0);
}

JNI(socketGetpeername_1addr)(JNIEnv *env, jobject self, jint sock, jbyteArray addr)
{
    return addr_of(env, sock, 1, addr);
}

JNI(socketGetpeername_1port)(JNIEnv *env, jobject self, jint sock)
{
    return port_of(sock, 1);
}

JNI(socketSetsolinger)(JNIEnv *env, jobject self, jint sock, jint on, jint linger)
{
    struct linger l = { on, linger };

    return setsockopt(sock, SOL_SOCKET, SO_LINGER, &l, sizeof l) < 0 ? -errno : 0;
}

JNI(socketSettcpnodelay)(JNIEnv *env, jobject self, jint sock, jint on)
{
    return setsockopt(sock, IPPROTO_TCP, TCP_NODELAY, &on, sizeof on) < 0 ? -errno : 0;
}

JNI(socketPollForRead)(JNIEnv *env, jobject self, jint sock, jint sec, jint usec)
{
    struct pollfd p = { sock, POLLIN, 0 };
    int rc = poll(&p, 1, sec * 1000 + usec / 1000);

    if (rc < 0)
        return errno == EINTR ? -1 : -errno;
    return rc;
}

/* The count of bytes that can be read at once. */
JNI(socketPeek)(JNIEnv *env, jobject self, jint sock)
{
    int n = 0;

    return ioctl(sock, FIONREAD, &n) < 0 ? -errno : n;
}

JNI(socketWrite0)(JNIEnv *env, jobject self, jint sock, jbyteArray buf, jint off, jint len)
{
    char tmp[8192];
    int done = 0;

    while (done < len) {
        int n = len - done < (int) sizeof tmp ? len - done : (int) sizeof tmp;
        int sent = 0;

        (*env)->GetByteArrayRegion(env, buf, off + done, n, (jbyte *) tmp);
        if ((*env)->ExceptionCheck(env))
            return 0;
        while (sent < n) {
            ssize_t r = send(sock, tmp + sent, n - sent, MSG_NOSIGNAL);

            if (r < 0 && errno != EINTR)
                return -errno;
            if (r > 0)
                sent += r;
        }
        done += n;
    }
    return done;
}

/* The timeout (always 10000) is not used: a 0 return would read as end of stream. */
JNI(socketRead0)(JNIEnv *env, jobject self, jint sock, jbyteArray buf, jint off, jint len, jint timeout)
{
    char tmp[8192];
    ssize_t n;

    while ((n = recv(sock, tmp, len < (int) sizeof tmp ? len : (int) sizeof tmp, 0)) < 0
           && errno == EINTR)
        ;
    if (n < 0)
        return -errno;
    (*env)->SetByteArrayRegion(env, buf, off, n, (jbyte *) tmp);
    return n;
}

JNI(socketClean)(JNIEnv *env, jobject self)
{
    return 0;
}
