package com.sendbird.message.template

import com.sendbird.android.channel.SimpleTemplateData
import com.sendbird.android.exception.SendbirdException
import com.sendbird.message.template.consts.TemplateTheme
import com.sendbird.message.template.internal.singleton.MessageTemplateParser
import com.sendbird.message.template.model.TemplateParams
import com.sendbird.message.template.providers.MessageTemplateProvider
import com.sendbird.message.template.providers.TemplateVariablesTransformer

/**
 * Looks up a template by key through provider, then parses the syntax it generates into
 * TemplateParams.
 */
public class TemplateParser(
    private val provider: MessageTemplateProvider,
    private val variablesTransformer: TemplateVariablesTransformer? = null,
) {
    public companion object {
        /**
         * Returns an instance of TemplateParams from the give template syntax.
         *
         * @param String [templateSyntax] The template syntax in JSON format.
         * @return An instance of TemplateParams.
         */
        @Throws(SendbirdException::class, Exception::class)
        public fun parse(templateSyntax: String): TemplateParams {
            // Exceptions pass through unchanged here, unlike the keyed parse, which rethrows them
            // as 801001.
            return MessageTemplateParser.parse(templateSyntax)
        }
    }

    /**
     * Returns an instance of TemplateParams.
     *
     * @param String [key] The key of the template.
     * @param TemplateTheme [theme] The theme including color, color scheme, and more.
     * @param Map<String, String> [dataVariables] Key-value formatted data variables.
     * @param Map<String, List<SimpleTemplateData>> [viewVariables] The variables to be used in the view(image) components.
     * @return An instance of TemplateParams.
     */
    @Throws(SendbirdException::class)
    public fun parse(
        key: String,
        theme: TemplateTheme,
        dataVariables: Map<String, String>,
        viewVariables: Map<String, List<SimpleTemplateData>>,
    ): TemplateParams {
        // An unknown key fails with 801000 before any syntax is generated.
        val template = this.provider.provide(key)
            ?: throw SendbirdException("Template must exist", 801000)

        // Any failure while generating or parsing the syntax, including a SendbirdException, is
        // rethrown as 801001 carrying only the original message.
        return try {
            MessageTemplateParser.parse(
                template.getTemplateSyntax(
                    theme,
                    this.provider,
                    dataVariables,
                    viewVariables,
                    this.variablesTransformer,
                )
            )
        } catch (e: Exception) {
            throw SendbirdException("Failed to parse template, detail=${e.message}", 801001)
        }
    }
}
