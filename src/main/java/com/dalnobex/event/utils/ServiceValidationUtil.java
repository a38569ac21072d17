/*
 * Turns Retrofit responses and caught call exceptions into WebServiceException values that carry a
 * user-facing message and an HTTP status code. The two status checkers return quietly on 200 or
 * 201 or throw with a message chosen by status; the variant taking an error class parses a 422
 * body with Gson and reflection to pull out server messages. Other helpers build, rather than
 * throw, an exception from a 404 or 500 error body. validateDownloadException maps caught
 * exceptions back, so a 404 text wrapped in a NullPointerException by validateErrorResponse comes
 * out again with status 404.
 */
package com.dalnobex.event.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalnobex.event.dao.remote.exception.WebServiceException;
import com.dalnobex.event.networking.NetworkController;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class ServiceValidationUtil {

    /**
     * Checks in order: success codes pass, then 400, 401/403 and 503 get fixed texts, then a
     * missing body gives "Response not found - <code>". Otherwise the caller's text gets the code
     * appended, e.g. "Load failed" with status 500 gives "Load failed - 500".
     */
    public static <T> void validateDownloadResponse(Response<T> response, String message) throws WebServiceException {
        int statusCode = response.code();
        if(statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_CREATED)
            return;

        if(statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            throw new WebServiceException("Bad request", statusCode);
        } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
            throw new WebServiceException("Session expired. Please login again.", statusCode);
        } else if(statusCode == HttpURLConnection.HTTP_UNAVAILABLE) {
            throw new WebServiceException("App is currently inactive. Please try again later.", statusCode);
        }
        if(response.body() == null) {
            throw new WebServiceException("Response not found - " + String.valueOf(statusCode), statusCode);
        }

        throw new WebServiceException(message + " - " + String.valueOf(statusCode), statusCode);
    }

    /**
     * Same order and texts as the two-argument version, plus a 422 branch that reads the error
     * body through errorClass.
     */
    public static <T> void validateDownloadResponse(Response<T> response, String message, Class<?> errorClass) throws WebServiceException {
        int statusCode = response.code();
        if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_CREATED)
            return;

        if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            throw new WebServiceException("Bad request", statusCode);
        } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
            throw new WebServiceException("Session expired. Please login again.", statusCode);
        } else if (statusCode == 422) {
            try {
                // The error body is consumed here, and the JSONObject parse only checks that the
                // text is a JSON object. Any failure in reading, parsing or reflection lands in
                // the catch below.
                String errorJson = response.errorBody().string();
                JSONObject responseObject = new JSONObject(errorJson);

                String errorMessage = getErrorMessage(errorJson, errorClass, "IllegalArguments - [" + String.valueOf(statusCode) + "]");

                throw new WebServiceException(errorMessage, statusCode);
            } catch (Exception ex) {
                System.out.println("e = " + ex);
                // The WebServiceException thrown just above is caught by this same block, so it is
                // rebuilt with its message and status kept; every other exception becomes
                // "Parameter missing" with status 422.
                if (ex instanceof WebServiceException) {
                    throw new WebServiceException(ex.getMessage(), ((WebServiceException) ex).getStatusCode());
                }
                throw new WebServiceException("Parameter missing", statusCode);
            }
        } else if (statusCode == HttpURLConnection.HTTP_UNAVAILABLE) {
            throw new WebServiceException("App is currently inactive. Please try again later.", statusCode);
        }
        if (response.body() == null) {
            throw new WebServiceException("Response not found - " + String.valueOf(statusCode), statusCode);
        }

        throw new WebServiceException(message + " - " + String.valueOf(statusCode), statusCode);
    }

    /**
     * Returns rather than throws. Only a 404 whose error body holds a string "error" value yields
     * a NullPointerException with that text; every other case, including read or parse failures,
     * gets a WebServiceException with the given message and status.
     */
    public static <T> Exception validateErrorResponse(Response<T> response, String message) {
        int statusCode = response.code();
        if(statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
            try {
                ResponseBody responseBody = response.errorBody();
                if(responseBody != null) {
                    String errorJson = responseBody.string();
                    JSONObject responseObject = new JSONObject(errorJson);
                    Object errorObject = responseObject.get("error");

                    if(errorObject instanceof String) {
                        return new NullPointerException((String) errorObject);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return new WebServiceException(message, statusCode);
        }
        return new WebServiceException(message, statusCode);
    }

    /**
     * For a 500 with an error body, uses the body's "message" value. With no body it falls through
     * to the default, and if the JSON can't be parsed or lacks "message", the catch returns that
     * same default.
     */
    public static <T> WebServiceException validateErrorBody(Response<T> response, String message) {
        int statusCode = response.code();
        if(statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            String errorJson;
            JSONObject responseObject;
            try {
                ResponseBody responseBody = response.errorBody();
                if(responseBody != null) {
                    errorJson = responseBody.string();
                    responseObject = new JSONObject(errorJson);
                    Log.d("Response", responseObject.toString());
                    return new WebServiceException(responseObject.getString("message"), statusCode);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return new WebServiceException(message, statusCode);
            }
        }
        return new WebServiceException(message, statusCode);
    }

    /**
     * Unlike the rest, an instance method. It converts the error body with the Retrofit instance
     * held by NetworkController, using that instance's converter for clazz, and returns null when
     * there is no response or no error body.
     */
    public <T> T getErrorBodyAs(Response response, Class<T> clazz) throws IOException {
        if(response == null || response.errorBody() == null)
            return null;

        return NetworkController.getInstance().getRetrofit()
                .<T>responseBodyConverter(clazz, new Annotation[0])
                .convert(response.errorBody());
    }

    private static <E> String getErrorMessage(String errorJson, Class<E> errorClass, String baseErrorMessage) {
        // Because of excludeFieldsWithoutExposeAnnotation, only @Expose-annotated fields of
        // errorClass are filled from the JSON.
        Gson gson =
                new GsonBuilder()
                        .serializeNulls()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create();

        E reflectClass = gson.fromJson(errorJson, errorClass);

        try {
            // getDeclaredField sees only fields declared on errorClass itself, not inherited ones.
            // A missing "error" field falls back to baseErrorMessage, e.g. "IllegalArguments -
            // [422]".
            Field errorField = reflectClass.getClass().getDeclaredField("error");
            errorField.setAccessible(true);
            Object errorObject = errorField.get(reflectClass);

            if(errorObject == null)
                return baseErrorMessage;

            if(errorObject instanceof String) {
                return (String) errorObject;
            } else {
                return validateReflection(errorObject);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return baseErrorMessage;
    }

    /**
     * Walks the error object's declared fields in reflection order, reading each field's generic
     * type, and returns the joined messages of the first non-null List<String> field. If no such
     * field holds a list, the builder stays empty.
     */
    private static <E> String validateReflection(E errorObject) {

        StringBuilder errorString = new StringBuilder();

        Field[] declaredFields = errorObject.getClass().getDeclaredFields();
        for (int i=0; i < declaredFields.length; i++) {
            Field field = declaredFields[i];
            field.setAccessible(true);

            Log.d("Reflect", "####Name - " + field.getName() + " -> Type - " + field.getType());
            ParameterizedType parameterizedType = (ParameterizedType) field.getGenericType();
            Class parameterizedClass = (Class) parameterizedType.getRawType();
            Type[] typeParameters = parameterizedType.getActualTypeArguments();
            // Collects the messages of the first non-null List<String> field
            if (parameterizedClass.getName().equals(List.class.getName())
                    && typeParameters.length > 0 && ((Class)typeParameters[0]).getName().equals(String.class.getName())) {
                try {
                    Object messageList = field.get(errorObject);
                    if (messageList != null) {
                        for (String message : (List<String>) messageList) {
                            errorString.append(message);
                            if (i < declaredFields.length - 1)
                                errorString.append("\n");
                        }
                        break;
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    break;
                }
            } else {
                // Fields that are not List<String> are only printed for debugging and add nothing
                // to the result.
                for (Type type : typeParameters) {
                    System.out.println("typeParameter = " + ((Class) type).getName());
                }
                System.out.println("GenericType - " + parameterizedType + " -> List - " + List.class.getName());
                System.out.println("\n");
            }
        }

        return errorString.toString();
    }

    /**
     * NullPointerException keeps its message with status 404. Socket and unknown-host failures or
     * timeouts become 500 with fixed texts, and an existing WebServiceException is returned as is.
     * Anything else uses expectedMessage with the given statusCode.
     */
    public static WebServiceException validateDownloadException(Exception e, String expectedMessage, int statusCode) {
        if (e instanceof NullPointerException) {
            return new WebServiceException(e.getMessage(), HttpURLConnection.HTTP_NOT_FOUND);
        } else if (e instanceof SocketException || e instanceof UnknownHostException) {
            return new WebServiceException("No Internet Connection", HttpURLConnection.HTTP_INTERNAL_ERROR);
        } else if(e instanceof SocketTimeoutException) {
            return new WebServiceException("Connection Timeout", HttpURLConnection.HTTP_INTERNAL_ERROR);
        } else if(e instanceof WebServiceException) {
            return (WebServiceException) e;
        } else {
            return new WebServiceException(expectedMessage, statusCode);
        }
    }
}
