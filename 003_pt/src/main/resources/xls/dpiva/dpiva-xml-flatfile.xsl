<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns a DPIVA XML declaration (xsd/dpiva-05.xsd) into the flat file IVAFile reads (version 04):
     the Rosto's records, then each annex's records in the order IVAFile writes them, each record 134 characters. -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:dp="http://www.at.gov.pt/schemas/dpiva"
    xmlns:d="urn:dpiva-flatfile" exclude-result-prefixes="xs dp d">
  <xsl:output method="text" encoding="ISO-8859-1"/>

  <xsl:variable name="i" select="/dp:dpiva/dp:rosto/dp:inicio"/>
  <!-- NIF, year and period of the declaration, as the annex headers repeat them. -->
  <xsl:variable name="nap" select="concat(d:n($i/dp:nif, 9), d:n($i/dp:anoDeclaracao, 4), d:s($i/dp:periodoDeclaracao, 3))"/>

  <!-- A number field of w digits, without sign, zeros when absent. -->
  <xsl:function name="d:n" as="xs:string">
    <xsl:param name="v"/>
    <xsl:param name="w" as="xs:integer"/>
    <xsl:variable name="s" select="string(abs(xs:integer($v)))"/>
    <xsl:sequence select="substring(concat(string-join(for $k in 1 to $w return '0', ''), $s), string-length($s) + 1)"/>
  </xsl:function>

  <!-- A text field of w characters, padded with spaces. -->
  <xsl:function name="d:s" as="xs:string">
    <xsl:param name="v"/>
    <xsl:param name="w" as="xs:integer"/>
    <xsl:sequence select="substring(concat(string($v), string-join(for $k in 1 to $w return ' ', '')), 1, $w)"/>
  </xsl:function>

  <!-- The children of e named in names (separated by spaces), each a money field of 12 digits. -->
  <xsl:function name="d:f" as="xs:string">
    <xsl:param name="e"/>
    <xsl:param name="names" as="xs:string"/>
    <xsl:sequence select="string-join(for $n in tokenize($names, ' ') return d:n($e/*[local-name() = $n], 12), '')"/>
  </xsl:function>

  <!-- A signed amount: the sign, then 12 digits. -->
  <xsl:function name="d:sn" as="xs:string">
    <xsl:param name="v"/>
    <xsl:sequence select="concat(if (number($v) &lt; 0) then '-' else '+', d:n($v, 12))"/>
  </xsl:function>

  <!-- A quadro 04 flag: its code when true, else 0. -->
  <xsl:function name="d:flag" as="xs:string">
    <xsl:param name="v"/>
    <xsl:param name="code" as="xs:string"/>
    <xsl:sequence select="if (xs:boolean($v)) then $code else '0'"/>
  </xsl:function>

  <!-- The record padded with spaces to 134 characters, then a line break. -->
  <xsl:function name="d:line" as="xs:string">
    <xsl:param name="s" as="xs:string"/>
    <xsl:sequence select="concat(d:s($s, 134), '&#10;')"/>
  </xsl:function>

  <xsl:template match="/dp:dpiva">
    <!-- The records between the file header and the trailers, which count them. -->
    <xsl:variable name="body" as="xs:string*">
      <xsl:apply-templates select="dp:rosto, dp:anexoR, dp:anexoI, dp:clientes, dp:fornecedores, dp:regularizacoes, dp:anexoCampo40R, dp:anexoCampo41R"/>
    </xsl:variable>
    <xsl:value-of select="d:line(concat('01ASCII04', format-date(current-date(), '[Y0001][M01][D01]')))"/>
    <xsl:value-of select="d:line(concat('02DPIVA', d:n($i/dp:nif, 9), d:n($i/dp:prazo, 1)))"/>
    <xsl:value-of select="$body" separator=""/>
    <xsl:value-of select="d:line(concat('98', d:n(count($body), 9)))"/>
    <xsl:value-of select="d:line(concat('99', d:n(count($body) + 2, 9)))"/>
  </xsl:template>

  <xsl:template match="dp:rosto">
    <xsl:variable name="a" select="dp:apuramento"/>
    <xsl:sequence select="d:line(concat('03', d:n($i/dp:localizacaoSede, 1), d:flag($i/dp:temAnexoRContinente, '1'), d:flag($i/dp:temAnexoRAcores, '2'),
        d:flag($i/dp:temAnexoRMadeira, '3'), d:flag($i/dp:atividadesImobiliarias, '4'), d:flag($i/dp:apresentouDeclRecapitulativa, '5'),
        count(../dp:clientes), count(../dp:fornecedores), count(../dp:regularizacoes), d:flag($i/dp:semOperacoes, '1'),
        d:n($i/dp:anoDeclaracao, 4), d:s($i/dp:periodoDeclaracao, 3)))"/>
    <xsl:sequence select="d:line(concat('04', d:f($a, 'btTaxaReduzida btTaxaIntermedia btTaxaNormal btTransmissoesUEIsentas btOperacoesIsentasComDeducao btOperacoesIsentasSemDeducao btBensUETotal btTotal')))"/>
    <xsl:sequence select="d:line(concat('05', d:f($a, 'ivaDedutivelImobilizado ivaDedutivelExistenciasTaxaReduzida ivaDedutivelExistenciasTaxaIntermedia ivaDedutivelExistenciasTaxaNormal ivaDedutivelOutros regularizacoesFavorSujPassivoNaoComunicadasCobranca excessoAReportarPeriodoAnterior ivaDedutivelAnexoR1 ivaDedutivelAnexoR2'), d:n((), 12), d:n($a/dp:ivaFavorSujPassivoTotal, 12)))"/>
    <xsl:sequence select="d:line(concat('06', d:f($a, 'ivaTaxaReduzida ivaTaxaIntermedia ivaTaxaNormal ivaBensUETotal regularizacoesFavorEstado ivaLiquidadoAnexoR1 ivaLiquidadoAnexoR2 ivaFavorEstadoTotal ivaAEntregar ivaARecuperar reembolso')))"/>
    <xsl:sequence select="d:line(concat('07', d:n($a/dp:excessoAReportar, 12), d:n((), 24), d:n($a/dp:temOperacoesAdquirenteComLiqImposto, 2), d:n((), 30)))"/>
    <xsl:sequence select="d:line(concat('30', d:f($a, 'btBensUELiquidadoDeclarante btBensUEArtigo15 btBensUEArtigo22 btServicosUE ivaBensUELiquidadoDeclarante ivaServicosUE btImportDeclarante ivaImportDeclarante')))"/>
    <xsl:sequence select="d:line(concat('31', d:f(dp:desenvolvimento, 'operacoesPTFeitasPorContribuintesUE operacoesPTFeitasPorContribuintesForaUE inversaoSujPassivoOuro inversaoSujPassivoImoveisRenunciaIsencao inversaoSujPassivoSucatas inversaoSujPassivoConstrucaoCivil bensServicosParaPessoalEmpresa operacoesArtigo42 totalQuadro06A inversaoSujPassivoEmissaoGasesEfEstufa')))"/>
    <!-- The Rosto counts 6 records; the total is that of fields 90 to 96. -->
    <xsl:sequence select="d:line(concat('08006', d:n($i/dp:nifCC, 9), d:n(sum($a/(dp:btTotal | dp:ivaFavorSujPassivoTotal | dp:ivaFavorEstadoTotal | dp:ivaAEntregar | dp:ivaARecuperar | dp:reembolso | dp:excessoAReportar)), 13)))"/>
  </xsl:template>

  <!-- Each Anexo R record starts with its place, the id. -->
  <xsl:template match="dp:anexoR">
    <xsl:variable name="a" select="dp:apuramento"/>
    <xsl:variable name="l" select="d:n(@id, 1)"/>
    <xsl:sequence select="d:line(concat('09', $l, $nap))"/>
    <xsl:sequence select="d:line(concat('10', $l, d:f($a, 'btTaxaReduzida btTaxaIntermedia btTaxaNormal btTransmissoesUEIsentas btOperacoesIsentasComDeducao btOperacoesIsentasSemDeducao btBensUETotal btTotal')))"/>
    <xsl:sequence select="d:line(concat('11', $l, d:f($a, 'ivaDedutivelImobilizado ivaDedutivelExistenciasTaxaReduzida ivaDedutivelExistenciasTaxaIntermedia ivaDedutivelExistenciasTaxaNormal ivaDedutivelOutros ivaFavorSujPassivoTotal ivaTaxaReduzida ivaTaxaIntermedia ivaTaxaNormal ivaBensUETotal')))"/>
    <xsl:sequence select="d:line(concat('12', $l, d:n($a/dp:ivaFavorEstadoTotal, 12), d:n($a/dp:temOperacoesAdquirenteComLiqImposto, 2), d:n(dp:desenvolvimento/dp:impostoLiquidado, 12)))"/>
    <xsl:sequence select="d:line(concat('32', $l, d:f($a, 'btBensUELiquidadoDeclarante btBensUEArtigo15 btBensUEArtigo22 btServicosUE ivaBensUELiquidadoDeclarante ivaServicosUE btImportDeclarante ivaImportDeclarante')))"/>
    <xsl:sequence select="d:line(concat('33', $l, d:f(dp:desenvolvimento, 'operacoesPTFeitasPorContribuintesUE operacoesPTFeitasPorContribuintesForaUE inversaoSujPassivoOuro inversaoSujPassivoImoveisRenunciaIsencao inversaoSujPassivoSucatas inversaoSujPassivoConstrucaoCivil bensServicosParaPessoalEmpresa operacoesArtigo42 totalQuadro06A inversaoSujPassivoEmissaoGasesEfEstufa')))"/>
    <xsl:sequence select="d:line(concat('13', $l, '005', d:n(sum($a/(dp:btTotal | dp:ivaFavorSujPassivoTotal | dp:ivaFavorEstadoTotal)), 13)))"/>
  </xsl:template>

  <!-- The XML has no NIF, year and period of its own for Anexo I: those of the declaration. -->
  <xsl:template match="dp:anexoI">
    <xsl:variable name="t" select="dp:transIntracomun"/>
    <xsl:sequence select="d:line(concat('20', $nap))"/>
    <xsl:for-each select="$t/dp:transmissoesUE/*">
      <xsl:sequence select="d:line(concat('21', d:n(position(), 5), d:s(dp:paisDestino, 2), d:s(dp:nifAdquirente, 12), d:sn(dp:valorEuros), d:n(dp:tipoOperacao, 1)))"/>
    </xsl:for-each>
    <xsl:sequence select="d:line(concat('22', d:n(count($t/dp:transmissoesUE/*), 5), d:sn($t/dp:linhasNaoCompreendidasNoTipo4Total), d:sn($t/dp:vendasMeiosTransporteAParticularesUETotal)))"/>
  </xsl:template>

  <xsl:template match="dp:clientes">
    <xsl:variable name="r" select="dp:relacao"/>
    <xsl:variable name="ap" select="concat(d:n($r/dp:anoDeducao, 4), d:s($r/dp:periodoDeducao, 3))"/>
    <xsl:sequence select="d:line(concat('40', $ap, $nap))"/>
    <xsl:for-each select="$r/dp:operacoesClientesNacionais/*">
      <xsl:sequence select="d:line(concat('41', $ap, d:n(position(), 5), d:n(dp:nifCliente, 9), d:n(dp:valorEuros, 12)))"/>
    </xsl:for-each>
    <xsl:for-each select="$r/dp:exportacaoBens/*">
      <xsl:sequence select="d:line(concat('42', $ap, d:n(position(), 5), d:s(dp:numeroDeclaracaoExportacao, 20), d:n(dp:valorEuros, 12)))"/>
    </xsl:for-each>
    <xsl:sequence select="d:line(concat('49', $ap, d:n(count($r/(dp:operacoesClientesNacionais | dp:exportacaoBens)/*), 9),
        d:f($r, 'operacoesClientesNacionaisMenores5000Euros operacoesNoEstrangeiro outrasOperacoesIsentasComDireitoDeducao'), d:n($r/dp:total, 14)))"/>
  </xsl:template>

  <!-- Lists campo20 to campo24 go to records 51 to 55. -->
  <xsl:template match="dp:fornecedores">
    <xsl:variable name="r" select="dp:relacao"/>
    <xsl:variable name="ap" select="concat(d:n($r/dp:anoDeducao, 4), d:s($r/dp:periodoDeducao, 3))"/>
    <xsl:sequence select="d:line(concat('50', $ap, $nap))"/>
    <xsl:for-each select="20 to 24">
      <xsl:variable name="c" select="."/>
      <xsl:for-each select="$r/*[local-name() = concat('campo', $c)]/*">
        <xsl:sequence select="d:line(concat($c + 31, $ap, d:n(position(), 5), d:s(dp:prefixoNIF, 2), d:s(dp:nif, 12), d:n(dp:numeroLiquidacao, 14),
            d:n(dp:anoEmissao, 4), d:s(dp:mesEmissao, 2), d:f(., 'btAquisicoes ivaAquisicoes')))"/>
      </xsl:for-each>
    </xsl:for-each>
    <xsl:sequence select="d:line(concat('59', $ap, d:n(count($r/(dp:campo20 | dp:campo21 | dp:campo22 | dp:campo23 | dp:campo24)/*), 9),
        d:f($r, 'btAquisicoesMenores5000Euros ivaAquisicoesMenores5000Euros'), d:n($r/dp:btAquisicoesTotal, 14), d:n($r/dp:ivaAquisicoesTotal, 14)))"/>
  </xsl:template>

  <xsl:template match="dp:regularizacoes">
    <xsl:variable name="r" select="dp:relacao"/>
    <xsl:variable name="ap" select="concat(d:n($r/dp:anoRegularizacoes, 4), d:s($r/dp:periodoRegularizacoes, 3))"/>
    <xsl:sequence select="d:line(concat('70', $ap, $nap))"/>
    <xsl:for-each select="$r/dp:operacoesSujPassivosNacionais/*">
      <xsl:sequence select="d:line(concat('71', $ap, d:n(position(), 5), d:n(dp:nif, 9), d:n(dp:anoEmissao, 4), d:s(dp:mesEmissao, 2),
          d:f(., 'btRegularizacao ivaRegularizado')))"/>
    </xsl:for-each>
    <xsl:sequence select="d:line(concat('79', $ap, d:n(count($r/dp:operacoesSujPassivosNacionais/*), 9),
        d:f($r, 'btRegularizacoesMenores100Euros ivaRegularizacoesMenores100Euros btRegularizacoesAlteracaoProRata ivaRegularizacoesAlteracaoProRata btOutrasRegularizacoes ivaOutrasRegularizacoes'),
        d:n($r/dp:btRegularizacoesTotal, 14), d:n($r/dp:ivaRegularizacoesTotal, 14)))"/>
  </xsl:template>

  <!-- Records 61 to 67 and 96 hold the lines of the lists, record 69 how many each list has. -->
  <xsl:template match="dp:anexoCampo40R">
    <xsl:variable name="r" select="dp:regularizacoes"/>
    <xsl:sequence select="d:line(concat('60', d:n($i/dp:anoDeclaracao, 4), d:s($i/dp:periodoDeclaracao, 3), d:n($i/dp:nif, 9)))"/>
    <xsl:for-each select="$r/dp:listaNum2E3E6/*">
      <xsl:sequence select="d:line(concat('61', d:n(position(), 5), d:s(dp:artigo, 2), d:n(dp:nif, 9), d:f(., 'btRegularizacoes ivaRegularizado'),
          d:n(dp:anoEmissao, 4), d:s(dp:mesEmissao, 2)))"/>
    </xsl:for-each>
    <xsl:for-each select="'listaNum7Antes2013', 'listaNum7Em2013EDepois', 'listaNum8BCDE', 'lista78ANum4'">
      <xsl:variable name="k" select="position()"/>
      <xsl:for-each select="$r/*[local-name() = current()]/*">
        <xsl:sequence select="d:line(concat(61 + $k, d:n(position(), 5), d:s(dp:artigo, 2), d:n(dp:nif, 9), d:f(., 'btRegularizacoes ivaRegularizado')))"/>
      </xsl:for-each>
    </xsl:for-each>
    <xsl:for-each select="'lista78ANum2A', 'lista78BNum4'">
      <xsl:variable name="k" select="position()"/>
      <xsl:for-each select="$r/*[local-name() = current()]/*">
        <xsl:sequence select="d:line(concat(65 + $k, d:n(position(), 5), d:s(dp:artigo, 2), d:n(dp:numeroPedidoPrevio, 13), d:n(dp:ivaRegularizado, 12)))"/>
      </xsl:for-each>
    </xsl:for-each>
    <xsl:sequence select="d:line(concat('68', d:f($r, 'btRegularizacoesCreditoNaoSuperior750Euros ivaRegularizadoCreditoNaoSuperior750Euros btRegularizacoesArt23A26 ivaRegularizadoArt23A26 btOutrasRegularizacoes ivaOutrasRegularizacoes campo40Total')))"/>
    <xsl:for-each select="$r/dp:certificacoesROC/*">
      <xsl:sequence select="d:line(concat('96', d:n(position(), 5), d:n(dp:nifROC, 9)))"/>
    </xsl:for-each>
    <xsl:sequence select="d:line(concat('69', string-join(for $n in tokenize('listaNum2E3E6 listaNum7Antes2013 listaNum7Em2013EDepois listaNum8BCDE lista78ANum4 lista78ANum2A lista78BNum4 certificacoesROC', ' ')
        return d:n(count($r/*[local-name() = $n]/*), 5), '')))"/>
  </xsl:template>

  <!-- Records 81 to 86 hold the lines of the lists, record 89 how many each list has. -->
  <xsl:template match="dp:anexoCampo41R">
    <xsl:variable name="r" select="dp:regularizacoes"/>
    <xsl:sequence select="d:line(concat('80', d:n($i/dp:anoDeclaracao, 4), d:s($i/dp:periodoDeclaracao, 3), d:n($i/dp:nif, 9)))"/>
    <xsl:for-each select="'listaNum3E4E6', 'listaNum7', 'listaNum8D', 'listaNum12'">
      <xsl:variable name="k" select="position()"/>
      <xsl:for-each select="$r/*[local-name() = current()]/*">
        <xsl:sequence select="d:line(concat(80 + $k, d:n(position(), 5), d:s(dp:artigo, 2), d:n(dp:nif, 9), d:f(., 'btRegularizacoes ivaRegularizado')))"/>
      </xsl:for-each>
    </xsl:for-each>
    <xsl:for-each select="$r/dp:lista78CNum1/*">
      <xsl:sequence select="d:line(concat('85', d:n(position(), 5), d:s(dp:artigo, 2), d:n(dp:nif, 9), d:n(dp:numeroPedidoPrevio, 13), d:n(dp:ivaRegularizado, 12)))"/>
    </xsl:for-each>
    <xsl:for-each select="$r/dp:lista78CNum3/*">
      <xsl:sequence select="d:line(concat('86', d:n(position(), 5), d:s(dp:artigo, 2), d:n(dp:nif, 9), d:n(dp:numeroPedidoPrevio, 13), d:f(., 'btRegularizacoes ivaRegularizado')))"/>
    </xsl:for-each>
    <xsl:sequence select="d:line(concat('87', d:f($r, 'btRegularizacoesArt23A26 ivaRegularizadoArt23A26 btOutrasRegularizacoes ivaOutrasRegularizacoes campo41Total btRegularizacoesArt6Decreto198 ivaRegularizadoArt6Decreto198 btRegularizacoesDecreto192017 ivaRegularizadoDecreto192017')))"/>
    <xsl:sequence select="d:line(concat('89', string-join(for $n in tokenize('listaNum3E4E6 listaNum7 listaNum8D listaNum12 lista78CNum1 lista78CNum3', ' ')
        return d:n(count($r/*[local-name() = $n]/*), 5), '')))"/>
  </xsl:template>
</xsl:stylesheet>
