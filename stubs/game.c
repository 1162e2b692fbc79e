/*
 * Stand-in for the native game, libgame.so (cocos2d-x, C++), which is not part of this project.
 * Each call from Java is shown as one line on Java's System.out, with its argument.
 */
#include <jni.h>

static void show(JNIEnv *env, const char *call, jstring arg) {
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system,
			(*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	jstring line = (*env)->NewStringUTF(env, call);
	if (arg != NULL) {
		jmethodID concat = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, line),
				"concat", "(Ljava/lang/String;)Ljava/lang/String;");
		line = (*env)->CallObjectMethod(env, line, concat, arg);
	}
	(*env)->CallVoidMethod(env, out, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out),
			"println", "(Ljava/lang/String;)V"), line);
}

JNIEXPORT void JNICALL Java_com_cyrinix_g1_g1_endDirectorJNI(JNIEnv *env, jclass c) {
	show(env, "endDirector", NULL);
}

JNIEXPORT void JNICALL Java_com_cyrinix_g1_g1_backToCoverJNI(JNIEnv *env, jclass c) {
	show(env, "backToCover", NULL);
}

JNIEXPORT void JNICALL Java_com_cyrinix_g1_channel_ChannelUtil_gamePauseJNI(JNIEnv *env, jclass c) {
	show(env, "gamePause", NULL);
}

JNIEXPORT void JNICALL Java_com_cyrinix_g1_channel_ChannelUtil_gameResumeJNI(JNIEnv *env, jclass c) {
	show(env, "gameResume", NULL);
}

JNIEXPORT void JNICALL Java_com_cyrinix_g1_channel_GooglePlayENUtil_requestFinishedJNI(JNIEnv *env, jclass c,
		jstring res) {
	show(env, "requestFinished: ", res);
}
