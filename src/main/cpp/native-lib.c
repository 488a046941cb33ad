/*
 * native-lib: splits the payload of the SSO login page's redirect (saml2-sso/res?...payload=...)
 * into the parts LoginFragment decrypts with AES/CTR. The payload is
 *     IV (16 characters) + cipher text (hex) + key (32 characters),
 * so that estraiIV gives its first 16 characters, estraiChiave its last 32 and
 * estraiDatiCifrati what stands between them. A payload too short for that gives "".
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define IV_LENGTH 16
#define KEY_LENGTH 32

static jstring part(JNIEnv *env, jstring payload, int from_start, int length_from_end) {
    const char *chars = (*env)->GetStringUTFChars(env, payload, NULL);
    if (chars == NULL) return NULL;
    size_t total = strlen(chars);
    jstring result;
    if (total < IV_LENGTH + KEY_LENGTH) {
        result = (*env)->NewStringUTF(env, "");
    } else {
        size_t start, length;
        if (from_start == 0) {                 /* the IV */
            start = 0;
            length = IV_LENGTH;
        } else if (length_from_end > 0) {      /* the key */
            start = total - KEY_LENGTH;
            length = KEY_LENGTH;
        } else {                               /* the cipher text */
            start = IV_LENGTH;
            length = total - IV_LENGTH - KEY_LENGTH;
        }
        char *buffer = malloc(length + 1);
        memcpy(buffer, chars + start, length);
        buffer[length] = '\0';
        result = (*env)->NewStringUTF(env, buffer);
        free(buffer);
    }
    (*env)->ReleaseStringUTFChars(env, payload, chars);
    return result;
}

JNIEXPORT jstring JNICALL
Java_it_melvaro_citrus2_feature_login_presentation_login_LoginFragment_estraiIV(JNIEnv *env, jobject thiz, jstring payload) {
    return part(env, payload, 0, 0);
}

JNIEXPORT jstring JNICALL
Java_it_melvaro_citrus2_feature_login_presentation_login_LoginFragment_estraiDatiCifrati(JNIEnv *env, jobject thiz, jstring payload) {
    return part(env, payload, 1, 0);
}

JNIEXPORT jstring JNICALL
Java_it_melvaro_citrus2_feature_login_presentation_login_LoginFragment_estraiChiave(JNIEnv *env, jobject thiz, jstring payload) {
    return part(env, payload, 1, 1);
}
