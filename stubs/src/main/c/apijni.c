/*
 * Stand-in for the native library apijni, which cannot be had. Every native method that the
 * client library (001_services) calls is forwarded, with its arguments boxed, to the Java
 * stand-in stubs.apijni.Bridge; that class keeps each request's and each response's values and
 * talks to the stand-in scheduler server (stubs.scheduler.SchedulerServer) over TCP.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux (see stubs/pom.xml).
 */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

static jclass bridge;
static jmethodID midO, midJ, midD;

/* Boxes one argument of type c ('I', 'Z', 'C', 'J', 'D' or 'L') taken from ap. */
static jobject box(JNIEnv *env, char c, va_list *ap)
{
    static const char *cls[] = {"java/lang/Integer", "java/lang/Boolean", "java/lang/Character",
                                "java/lang/Long", "java/lang/Double"};
    static const char *sig[] = {"(I)Ljava/lang/Integer;", "(Z)Ljava/lang/Boolean;",
                                "(C)Ljava/lang/Character;", "(J)Ljava/lang/Long;",
                                "(D)Ljava/lang/Double;"};
    int k;
    jclass kc;
    jmethodID valueOf;
    if (c == 'L')
        return va_arg(*ap, jobject);
    k = (int)(strchr("IZCJD", c) - "IZCJD");
    kc = (*env)->FindClass(env, cls[k]);
    valueOf = (*env)->GetStaticMethodID(env, kc, "valueOf", sig[k]);
    switch (c) {
    case 'J': return (*env)->CallStaticObjectMethod(env, kc, valueOf, va_arg(*ap, jlong));
    case 'D': return (*env)->CallStaticObjectMethod(env, kc, valueOf, va_arg(*ap, jdouble));
    default:  return (*env)->CallStaticObjectMethod(env, kc, valueOf, va_arg(*ap, jint));
    }
}

/* Packs the arguments described by sig into an Object[] and returns (self, name, args) ready for
 * one of the Bridge's call methods; 0 when the bridge class cannot be found. */
static jobjectArray pack(JNIEnv *env, const char *sig, va_list *ap)
{
    jobjectArray args;
    int i, n = (int)strlen(sig);
    if (bridge == NULL) {
        jclass local = (*env)->FindClass(env, "stubs/apijni/Bridge");
        if (local == NULL)
            return NULL;
        bridge = (*env)->NewGlobalRef(env, local);
        midO = (*env)->GetStaticMethodID(env, bridge, "call",
            "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
        midJ = (*env)->GetStaticMethodID(env, bridge, "callLong",
            "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)J");
        midD = (*env)->GetStaticMethodID(env, bridge, "callDouble",
            "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)D");
    }
    args = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/Object"), NULL);
    for (i = 0; i < n; i++)
        (*env)->SetObjectArrayElement(env, args, i, box(env, sig[i], ap));
    return args;
}

#define FORWARD(kind, mid, type, call, zero) \
static type kind(JNIEnv *env, jobject self, const char *name, const char *sig, ...) \
{ \
    va_list ap; \
    jobjectArray args; \
    va_start(ap, sig); \
    args = pack(env, sig, &ap); \
    va_end(ap); \
    if (args == NULL) \
        return zero; \
    return (*env)->call(env, bridge, mid, self, (*env)->NewStringUTF(env, name), args); \
}
FORWARD(callO, midO, jobject, CallStaticObjectMethod, NULL)
FORWARD(callJ, midJ, jlong, CallStaticLongMethod, 0)
FORWARD(callD, midD, jdouble, CallStaticDoubleMethod, 0)

/* One line a native: class, JNI method name, argument types, C parameters, arguments. */
#define NAME(c, m) Java_com_ca_autosys_services_##c##_##m
#define PARAMS(...) __VA_ARGS__
#define V(c, m, sig, params, ...) JNIEXPORT void JNICALL NAME(c, m)(JNIEnv *env, jobject self PARAMS params) \
    { callO(env, self, #c "." #m, sig, ##__VA_ARGS__); }
#define O(c, m, sig, params, ...) JNIEXPORT jobject JNICALL NAME(c, m)(JNIEnv *env, jobject self PARAMS params) \
    { return callO(env, self, #c "." #m, sig, ##__VA_ARGS__); }
#define J(t, c, m, sig, params, ...) JNIEXPORT t JNICALL NAME(c, m)(JNIEnv *env, jobject self PARAMS params) \
    { return (t) callJ(env, self, #c "." #m, sig, ##__VA_ARGS__); }
#define D(c, m, sig, params, ...) JNIEXPORT jdouble JNICALL NAME(c, m)(JNIEnv *env, jobject self PARAMS params) \
    { return callD(env, self, #c "." #m, sig, ##__VA_ARGS__); }
/* initIDs: nothing to look up, the bridge finds what it needs by name */
#define S(c, m) JNIEXPORT void JNICALL NAME(c, m)(JNIEnv *env, jclass cls) {}

V(JCycCalReq, appendCycle, "LILL", (, jobject a, jint b, jobject c, jobject d), a, b, c, d)
S(JCycCalReq, initIDs)

O(JCycCalRsp, getCycCalName, "", ())
J(jint, JCycCalRsp, getPeriod, "", ())
O(JCycCalRsp, getStartDate, "", ())
O(JCycCalRsp, getEndDate, "", ())
S(JCycCalRsp, initIDs)

V(JEvtReq, setEventRequest, "LILIIILLLLIIIJLL", (, jobject a, jint b, jobject c, jint d, jint e, jint f, jobject g, jobject h, jobject i, jobject j, jint k, jint l, jint m, jlong n, jobject o, jobject p), a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p)
S(JEvtReq, initIDs)

V(JExtCalReq, setCalendarName, "L", (, jobject a), a)
V(JExtCalReq, setWorkDays, "L", (, jobject a), a)
V(JExtCalReq, setHolidayCalName, "L", (, jobject a), a)
V(JExtCalReq, setCycleCalName, "L", (, jobject a), a)
V(JExtCalReq, setHolidayAction, "I", (, jint a), a)
V(JExtCalReq, setWeekendAction, "I", (, jint a), a)
V(JExtCalReq, setAdjustment, "I", (, jint a), a)
V(JExtCalReq, setCondition, "L", (, jobject a), a)
S(JExtCalReq, initIDs)

O(JExtCalRsp, getCalendarName, "", ())
J(jint, JExtCalRsp, getCalendarID, "", ())
O(JExtCalRsp, getWorkDays, "", ())
O(JExtCalRsp, getHolidayCalName, "", ())
O(JExtCalRsp, getCycleCalName, "", ())
J(jint, JExtCalRsp, getHolidayAction, "", ())
J(jint, JExtCalRsp, getWeekendAction, "", ())
J(jint, JExtCalRsp, getAdjustment, "", ())
O(JExtCalRsp, getCondition, "", ())
S(JExtCalRsp, initIDs)

V(JFilter, destroy, "", ())
V(JFilter, add, "L", (, jobject a), a)
S(JFilter, initIDs)
V(JFilter, create, "", ())

V(JFilterAnd, add, "L", (, jobject a), a)
S(JFilterAnd, initIDs)

S(JFilterBool, initIDs)

V(JFilterChar, setNegative, "", ())
S(JFilterChar, initIDs)

V(JFilterDate, setNegative, "", ())
S(JFilterDate, initIDs)

V(JFilterInt, setNegative, "", ())
S(JFilterInt, initIDs)

V(JFilterOr, add, "L", (, jobject a), a)
S(JFilterOr, initIDs)

V(JFilterReq, SetFilter, "L", (, jobject a), a)
S(JFilterReq, initIDs)

O(JFilterRsp, getMetaData, "", ())
J(jint, JFilterRsp, f_1getInt, "I", (, jint a), a)
O(JFilterRsp, f_1getString, "I", (, jint a), a)
J(jboolean, JFilterRsp, f_1getBool, "I", (, jint a), a)
J(jchar, JFilterRsp, f_1getChar, "I", (, jint a), a)
J(jlong, JFilterRsp, getTime, "I", (, jint a), a)
O(JFilterRsp, f_1getInts, "I", (, jint a), a)
D(JFilterRsp, getDouble, "I", (, jint a), a)
O(JFilterRsp, getTimesOfDayString, "I", (, jint a), a)
O(JFilterRsp, getChkFilesString, "I", (, jint a), a)
S(JFilterRsp, initIDs)

V(JFilterString, setNegative, "", ())
S(JFilterString, initIDs)

J(jint, JJobDefRsp, getJoid, "", ())
J(jint, JJobDefRsp, getBoxJoid, "", ())
O(JJobDefRsp, getJobName, "", ())
O(JJobDefRsp, getJobOwner, "", ())
O(JJobDefRsp, getPermission, "", ())
O(JJobDefRsp, getBoxName, "", ())
O(JJobDefRsp, getMachine, "", ())
O(JJobDefRsp, getMachineOverride, "", ())
O(JJobDefRsp, getDaysOfWeek, "", ())
O(JJobDefRsp, getDaysOfWeekOverride, "", ())
J(jboolean, JJobDefRsp, getDateCondition, "", ())
O(JJobDefRsp, getDateConditionOverride, "", ())
O(JJobDefRsp, getRunCalendar, "", ())
O(JJobDefRsp, getRunCalendarOverride, "", ())
O(JJobDefRsp, getExcludeCalendar, "", ())
O(JJobDefRsp, getExcludeCalendarOverride, "", ())
O(JJobDefRsp, getStartTimes, "", ())
O(JJobDefRsp, getStartTimesOverride, "", ())
O(JJobDefRsp, getStartMins, "", ())
O(JJobDefRsp, getStartMinsOverride, "", ())
O(JJobDefRsp, getRunWindow, "", ())
O(JJobDefRsp, getRunWindowOverride, "", ())
O(JJobDefRsp, getCommand, "", ())
O(JJobDefRsp, getCommandOverride, "", ())
O(JJobDefRsp, getCondition, "", ())
O(JJobDefRsp, getConditionOverride, "", ())
O(JJobDefRsp, getDescription, "", ())
O(JJobDefRsp, getStdInFile, "", ())
O(JJobDefRsp, getStdInFileOverride, "", ())
O(JJobDefRsp, getStdOutFile, "", ())
O(JJobDefRsp, getStdOutFileOverride, "", ())
O(JJobDefRsp, getStdErrFile, "", ())
O(JJobDefRsp, getStdErrFileOverride, "", ())
O(JJobDefRsp, getWatchFile, "", ())
O(JJobDefRsp, getWatchFileOverride, "", ())
O(JJobDefRsp, getTimeZone, "", ())
J(jboolean, JJobDefRsp, getAutoHold, "", ())
O(JJobDefRsp, getAutoHoldOverride, "", ())
J(jint, JJobDefRsp, getJobLoad, "", ())
J(jint, JJobDefRsp, getPriority, "", ())
J(jint, JJobDefRsp, getContent_1Status, "", ())
J(jint, JJobDefRsp, getLevel, "", ())
J(jint, JJobDefRsp, getAvgRuntime, "", ())
O(JJobDefRsp, getBoxFailure, "", ())
O(JJobDefRsp, getBoxSuccess, "", ())
J(jboolean, JJobDefRsp, getBoxTerminator, "", ())
O(JJobDefRsp, getChkFiles, "", ())
J(jint, JJobDefRsp, getHeartbeatInterval, "", ())
J(jboolean, JJobDefRsp, getJobTerminator, "", ())
J(jchar, JJobDefRsp, getJobType, "", ())
J(jint, JJobDefRsp, getMaxExitSuccess, "", ())
J(jint, JJobDefRsp, getMaxRunAlarm, "", ())
O(JJobDefRsp, getMaxRunAlarmOverride, "", ())
J(jint, JJobDefRsp, getMinRunAlarm, "", ())
O(JJobDefRsp, getMinRunAlarmOverride, "", ())
J(jint, JJobDefRsp, getNRetrys, "", ())
O(JJobDefRsp, getNRetrysOverride, "", ())
O(JJobDefRsp, getProfile, "", ())
O(JJobDefRsp, getProfileOverride, "", ())
J(jint, JJobDefRsp, getTermRunTime, "", ())
O(JJobDefRsp, getTermRunTimeOverride, "", ())
J(jint, JJobDefRsp, getWatchFileMinSize, "", ())
O(JJobDefRsp, getWatchFileMinSizeOverride, "", ())
J(jint, JJobDefRsp, getWatchInterval, "", ())
O(JJobDefRsp, getWatchIntervalOverride, "", ())
O(JJobDefRsp, getGroup, "", ())
O(JJobDefRsp, getApplication, "", ())
J(jboolean, JJobDefRsp, getAlarmIfFail, "", ())
J(jint, JJobDefRsp, getOverNum, "", ())
J(jint, JJobDefRsp, getAutoDelete, "", ())
J(jboolean, JJobDefRsp, getSvcDeskEnabled, "", ())
O(JJobDefRsp, getSvcDeskDescription, "", ())
O(JJobDefRsp, getSvcDeskAttribute, "", ())
O(JJobDefRsp, getSvcDeskImpact, "", ())
O(JJobDefRsp, getSvcDeskSeverity, "", ())
O(JJobDefRsp, getSvcDeskPriority, "", ())
J(jchar, JJobDefRsp, getNotificationCondition, "", ())
O(JJobDefRsp, getNotificationId, "", ())
O(JJobDefRsp, getNotificationMsg, "", ())
S(JJobDefRsp, initIDs)

J(jint, JJobRepRsp, getContent_1Status, "", ())
J(jint, JJobRepRsp, getLevel, "", ())
O(JJobRepRsp, getRuninfo_1JobName, "", ())
J(jint, JJobRepRsp, getRuninfo_1Joid, "", ())
J(jchar, JJobRepRsp, getRuninfo_1Jobtype, "", ())
J(jint, JJobRepRsp, getRuninfo_1Status, "", ())
J(jlong, JJobRepRsp, getRuninfo_1LastStart, "", ())
J(jlong, JJobRepRsp, getRuninfo_1LastEnd, "", ())
J(jint, JJobRepRsp, getRuninfo_1RunNum, "", ())
J(jint, JJobRepRsp, getRuninfo_1Ntry, "", ())
J(jint, JJobRepRsp, getRuninfo_1ExitCode, "", ())
J(jint, JJobRepRsp, getRuninfo_1RunPriority, "", ())
O(JJobRepRsp, getRuninfo_1SvcDeskHandle, "", ())
O(JJobRepRsp, getJobTimeZone, "", ())
O(JJobRepRsp, getTimeZone, "", ())
J(jint, JJobRepRsp, getOverride_1num, "", ())
J(jint, JJobRepRsp, getDetail_1Size, "", ())
J(jint, JJobRepRsp, getDetail_1Event, "I", (, jint a), a)
J(jint, JJobRepRsp, getDetail_1Status, "I", (, jint a), a)
J(jint, JJobRepRsp, getDetail_1event_1year, "I", (, jint a), a)
J(jint, JJobRepRsp, getDetail_1event_1month, "I", (, jint a), a)
J(jint, JJobRepRsp, getDetail_1event_1day, "I", (, jint a), a)
J(jint, JJobRepRsp, getDetail_1event_1hours, "I", (, jint a), a)
J(jint, JJobRepRsp, getDetail_1event_1minuts, "I", (, jint a), a)
J(jint, JJobRepRsp, getDetail_1event_1seconds, "I", (, jint a), a)
O(JJobRepRsp, getDetail_1runMachine, "I", (, jint a), a)
S(JJobRepRsp, initIDs)

V(JJobstReq, initForInsert, "L", (, jobject a), a)
V(JJobstReq, initForUpdate, "L", (, jobject a), a)
V(JJobstReq, setJobName, "L", (, jobject a), a)
V(JJobstReq, setOwner, "L", (, jobject a), a)
V(JJobstReq, putCommand, "L", (, jobject a), a)
V(JJobstReq, putMachine, "L", (, jobject a), a)
V(JJobstReq, setDaysOfWeek, "L", (, jobject a), a)
V(JJobstReq, putStaring_1mins, "L", (, jobject a), a)
V(JJobstReq, putCondition, "L", (, jobject a), a)
V(JJobstReq, SetAlarmIfFail, "Z", (, jboolean a), a)
V(JJobstReq, SetAutoDelete, "I", (, jint a), a)
V(JJobstReq, SetAutoHold, "Z", (, jboolean a), a)
V(JJobstReq, putBoxFailure, "L", (, jobject a), a)
V(JJobstReq, putBoxName, "L", (, jobject a), a)
V(JJobstReq, putBoxSuccess, "L", (, jobject a), a)
V(JJobstReq, SetBoxTerminator, "Z", (, jboolean a), a)
V(JJobstReq, putChkFiles, "L", (, jobject a), a)
V(JJobstReq, putDescription, "L", (, jobject a), a)
V(JJobstReq, putExcludeCalendar, "L", (, jobject a), a)
V(JJobstReq, SetHeartbeatInterval, "I", (, jint a), a)
V(JJobstReq, SetJobLoad, "I", (, jint a), a)
V(JJobstReq, SetJobTerminator, "Z", (, jboolean a), a)
V(JJobstReq, SetJobType, "C", (, jchar a), a)
V(JJobstReq, SetMaxExitSuccess, "I", (, jint a), a)
V(JJobstReq, SetMaxRunAlarm, "I", (, jint a), a)
V(JJobstReq, SetMinRunAlarm, "I", (, jint a), a)
V(JJobstReq, SetNtrys, "I", (, jint a), a)
V(JJobstReq, putPermission, "L", (, jobject a), a)
V(JJobstReq, SetPriority, "I", (, jint a), a)
V(JJobstReq, putProfile, "L", (, jobject a), a)
V(JJobstReq, putRunCalendar, "L", (, jobject a), a)
V(JJobstReq, putRunWindow, "L", (, jobject a), a)
V(JJobstReq, putStartTimes, "L", (, jobject a), a)
V(JJobstReq, putStdErrFile, "L", (, jobject a), a)
V(JJobstReq, putStdInFile, "L", (, jobject a), a)
V(JJobstReq, putStdOutFile, "L", (, jobject a), a)
V(JJobstReq, SetTermRunTime, "I", (, jint a), a)
V(JJobstReq, putTimeZone, "L", (, jobject a), a)
V(JJobstReq, putWatchFile, "L", (, jobject a), a)
V(JJobstReq, putGroup, "L", (, jobject a), a)
V(JJobstReq, putApplication, "L", (, jobject a), a)
V(JJobstReq, SetWatchFileMinSize, "I", (, jint a), a)
V(JJobstReq, SetWatchInterval, "I", (, jint a), a)
V(JJobstReq, SetDateCondition, "Z", (, jboolean a), a)
V(JJobstReq, SetAvgRunTime, "I", (, jint a), a)
V(JJobstReq, setSvcDeskEnabled, "Z", (, jboolean a), a)
V(JJobstReq, setSvcDeskDescription, "L", (, jobject a), a)
V(JJobstReq, setSvcDeskAttribute, "L", (, jobject a), a)
V(JJobstReq, setSvcDeskImpact, "L", (, jobject a), a)
V(JJobstReq, setSvcDeskSeverity, "L", (, jobject a), a)
V(JJobstReq, setSvcDeskPriority, "L", (, jobject a), a)
V(JJobstReq, setNotificationCondition, "C", (, jchar a), a)
V(JJobstReq, setNotificationId, "L", (, jobject a), a)
V(JJobstReq, setNotificationMsg, "L", (, jobject a), a)
S(JJobstReq, initIDs)

S(JJobstRsp, initIDs)

V(JMachReq, set, "LIID", (, jobject a, jint b, jint c, jdouble d), a, b, c, d)
S(JMachReq, initIDs)

O(JMachRsp, getParentMachineName, "", ())
O(JMachRsp, getMachineName, "", ())
J(jint, JMachRsp, getMachineStatus, "", ())
J(jchar, JMachRsp, getMachineType, "", ())
S(JMachRsp, initIDs)

V(JMonbroReq, initForInsert, "", ())
V(JMonbroReq, initForUpdate, "", ())
V(JMonbroReq, setName, "L", (, jobject a), a)
V(JMonbroReq, setMonitor, "", ())
V(JMonbroReq, setBrowser, "", ())
V(JMonbroReq, setSound, "Z", (, jboolean a), a)
V(JMonbroReq, setAlarmVerif, "Z", (, jboolean a), a)
V(JMonbroReq, setAllEvents, "Z", (, jboolean a), a)
V(JMonbroReq, setAllStatus, "Z", (, jboolean a), a)
V(JMonbroReq, setAlarm, "Z", (, jboolean a), a)
V(JMonbroReq, setRunning, "Z", (, jboolean a), a)
V(JMonbroReq, setFailure, "Z", (, jboolean a), a)
V(JMonbroReq, setSuccess, "Z", (, jboolean a), a)
V(JMonbroReq, setTerminate, "Z", (, jboolean a), a)
V(JMonbroReq, setStarting, "Z", (, jboolean a), a)
V(JMonbroReq, setRestart, "Z", (, jboolean a), a)
V(JMonbroReq, setJobFilter, "I", (, jint a), a)
V(JMonbroReq, setJobName, "L", (, jobject a), a)
V(JMonbroReq, setCurRun, "Z", (, jboolean a), a)
V(JMonbroReq, setAfterTime, "L", (, jobject a), a)
V(JMonbroReq, setAutoserv, "L", (, jobject a), a)
S(JMonbroReq, initIDs)

V(JOverJobstReq, init, "L", (, jobject a), a)
S(JOverJobstReq, initIDs)

O(JOverJobstRsp, getOverEntity, "", ())
J(jint, JOverJobstRsp, getOverSetupTime, "", ())
J(jint, JOverJobstRsp, getOverStartTime, "", ())
J(jint, JOverJobstRsp, getOverNum, "", ())
J(jint, JOverJobstRsp, getRunNum, "", ())
S(JOverJobstRsp, initIDs)

V(JRequest, create, "", ())
V(JRequest, destroy, "", ())
V(JRequest, setUser, "LL", (, jobject a, jobject b), a, b)
V(JRequest, setLocale, "L", (, jobject a), a)
V(JRequest, setId, "I", (, jint a), a)
V(JRequest, appendString, "L", (, jobject a), a)
V(JRequest, appendBool, "Z", (, jboolean a), a)
V(JRequest, appendBlob, "L", (, jobject a), a)
V(JRequest, appendInteger, "I", (, jint a), a)
S(JRequest, initIDs)

V(JResponse, create, "", ())
V(JResponse, destroy, "", ())
J(jint, JResponse, getStatus, "", ())
J(jint, JResponse, getReturnCode, "", ())
O(JResponse, getInfo, "", ())
J(jboolean, JResponse, hasInfo, "", ())
O(JResponse, getString, "I", (, jint a), a)
J(jboolean, JResponse, getBool, "I", (, jint a), a)
O(JResponse, getBlob, "I", (, jint a), a)
J(jint, JResponse, getInteger, "I", (, jint a), a)
J(jint, JResponse, getStringsSize, "", ())
J(jint, JResponse, getIntegerSize, "", ())
J(jint, JResponse, getServerVersion, "", ())
S(JResponse, initIDs)

V(JResponseQ, destroy, "", ())
V(JResponseQ, dequeue, "L", (, jobject a), a)
J(jint, JResponseQ, entries, "", ())
V(JResponseQ, create, "", ())
S(JResponseQ, initIDs)

V(JVirtMachReq, setVirtMach, "IL", (, jint a, jobject b), a, b)
V(JVirtMachReq, setToInsert, "", ())
V(JVirtMachReq, appendMachine, "L", (, jobject a), a)
S(JVirtMachReq, initIDs)

S(AutoSysApi, initIDs)
V(AutoSysApi, destroy, "", ())
V(AutoSysApi, load, "", ())
V(AutoSysApi, open__Ljava_lang_String_2, "L", (, jobject a), a)
V(AutoSysApi, open__Ljava_lang_String_2IZ, "LIZ", (, jobject a, jint b, jboolean c), a, b, c)
V(AutoSysApi, openRA, "L", (, jobject a), a)
V(AutoSysApi, close, "", ())
J(jint, AutoSysApi, authUser, "LLL", (, jobject a, jobject b, jobject c), a, b, c)
J(jint, AutoSysApi, authenticateWithArtifact, "LLL", (, jobject a, jobject b, jobject c), a, b, c)
V(AutoSysApi, doRequest__Lcom_ca_autosys_services_JRequest_2Lcom_ca_autosys_services_JResponse_2, "LL", (, jobject a, jobject b), a, b)
V(AutoSysApi, doRequest__Lcom_ca_autosys_services_JRequest_2Lcom_ca_autosys_services_JResponseQ_2, "LL", (, jobject a, jobject b), a, b)
V(AutoSysApi, OPS, "L", (, jobject a), a)
V(AutoSysApi, DBG, "L", (, jobject a), a)
V(AutoSysApi, create, "", ())
